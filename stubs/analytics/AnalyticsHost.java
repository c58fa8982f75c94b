// Stand-in for a Google Analytics (play-services-measurement, not served) session-manager component (invented name); no job of the app reaches it.
package analytics;

public class AnalyticsHost extends measurement.ComponentHost {
    public AnalyticsHost(Object core) {
        super(core);
    }

    public void ensureSetup() {
        if (core == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureStarted() {
    }
}
