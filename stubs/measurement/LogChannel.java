// Stand-in for Google Analytics (play-services-measurement, not served) log level channel (invented name); no job of the app reaches it.
package measurement;

import android.util.Log;

public class LogChannel {
    public final int priority;

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void logArg(String message, Object arg) {
        log(message + ": " + arg);
    }

    public void logArgs(Object arg1, Object arg2, String message) {
        log(message + ": " + arg1 + ", " + arg2);
    }

    public void log(String message, Object arg) {
        logArg(message, arg);
    }

    public void log(Object arg1, Object arg2, String message) {
        logArgs(arg1, arg2, message);
    }

    public void log(String message, Object arg1, Object arg2, Object arg3) {
        log(message + ": " + arg1 + ", " + arg2 + ", " + arg3);
    }
}
