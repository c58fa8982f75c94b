// Stand-in for Google Mobile Ads logger (invented name); no job of the app reaches it.
package logs;

import android.util.Log;

public abstract class AdsLogger {
    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
