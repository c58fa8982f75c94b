// Stand-in for the Google Analytics measurement core (play-services-measurement, not served); no job reaches it.
package measurement;

public class AnalyticsCore {
    public EventLoggers eventLoggers;
    public MeasurementLog logger;
    public MeasurementConfig config;
    public WorkerThread scheduler;

    public static void checkInitialized(Object component) {
        flush(component);
    }

    public static void flush(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
