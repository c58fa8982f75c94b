// Stand-in for Google Analytics trigger URI future callback (play-services-measurement, not served; invented name); no job of the app reaches it.
package futures;

public class TriggerCallback {
    public Object recorder;
    public Object triggerUri;

    public void onFailure(Throwable error) {
    }
}
