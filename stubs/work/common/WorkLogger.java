// Stand-in for WorkManager's Logger (invented name); no job reaches it.
package work.common;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        // Always logs; WorkManager's default level drops debug messages.
        Log.d(tag, message);
    }

    public void warning(String tag, String message) {
        Log.w(tag, message);
    }
}
