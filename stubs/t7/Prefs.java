// Stand-in for Google Analytics' stored preferences (play-services-measurement, not served); no job reaches it.
package t7;

public class Prefs {
    public final PrefFlag I = new PrefFlag();
}
