// Stand-in for the Google Analytics measurement core (play-services-measurement, not served); no job reaches it.
package core;

import android.content.Context;

public class AnalyticsCore {
    public Context context;
    public EventLoggers logger;

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
