// Stand-in for a Google Analytics (play-services-measurement, not served) logging component (invented name); no job of the app reaches it.
package analytics;

public class AnalyticsWrapper extends measurement.ComponentHost {
    public AnalyticsWrapper(Object core) {
        super(core);
    }
}
