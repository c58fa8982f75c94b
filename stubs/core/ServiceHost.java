// Stand-in for a Google Analytics service host (play-services-measurement, not served); no job reaches it.
package core;

public class ServiceHost {
    public Object callbackTarget;
}
