// Stand-in for one Google Analytics log level (play-services-measurement, not served); no job reaches it.
package core;

import android.util.Log;

public class EventLog {
    public void log(String message) {
        Log.w("Measurement", message);
    }

    public void logWithArg(String message, Object arg) {
        Log.w("Measurement", message + ": " + arg);
    }
}
