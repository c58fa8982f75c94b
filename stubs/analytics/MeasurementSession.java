// Stand-in for Google Analytics' (play-services-measurement, not served) event recorder for session events (invented name); no job of the app reaches it.
package analytics;

import android.os.Bundle;
import android.util.Log;

public class MeasurementSession {
    public final java.util.Map<String, Object> userProperties = new java.util.HashMap<>();

    public void setSessionId(long timeMillis, Object value, String origin, String name) {
        userProperties.put(name, value);
    }

    public void logEvent(String origin, String name, Bundle params, long timeMillis, long elapsedRealtime) {
        Log.v("FA", "Logging event " + origin + " " + name + " " + params);
    }
}
