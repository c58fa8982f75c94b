// Stand-in for Google Analytics (play-services-measurement, not served) health monitor (invented name); no job of the app reaches it.
package tracking;

public class HealthMonitor {
    public Object prefs;
    public String startKey;
    public String countKey;
    public String valueKey;
    public long windowMillis;
}
