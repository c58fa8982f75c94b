// Stand-in for WorkManager Logger (invented name); no job of the app reaches it.
package workcore;

import android.util.Log;

public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static String tagWithPrefix(String tag) {
        // No cut to 23 characters as WorkManager's Logger makes.
        return "WM-" + tag;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
