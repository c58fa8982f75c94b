// Stand-in for Firebase datatransport Logging (invented name); no job of the app reaches it.
package app.logging;

import android.util.Log;

public abstract class Logs {
    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void error(Throwable error, String name, String message) {
        Log.e(tag(name), message, error);
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }
}
