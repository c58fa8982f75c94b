// Stand-in for the Google Analytics (play-services-measurement, not served) core as its session manager and logger read it (invented name); no job of the app reaches it.
package analytics;

import app.metrics.Clock;
import measurement.MeasurementPrefs;

public class AnalyticsCore {
    public MeasurementPrefs prefs;
    public Clock clock;
    public EventLoggers eventLoggers;
    public ConfigFlags configFlags;
    public MeasurementSession sessionService;
    public Uploader uploader;
    public boolean enabled;

    public interface Uploader {
        void flush();
    }

    public Uploader getUploader() {
        return uploader;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void requirePrefs(Object component) {
        require(component);
    }

    public static void requireLoggers(Object component) {
        require(component);
    }

    public static void requireSession(Object component) {
        require(component);
    }

    private static void require(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
