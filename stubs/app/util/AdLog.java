// Stand-in for Google Mobile Ads' client logger (invented name); no job of the app reaches it.
package app.util;

import android.util.Log;

public final class AdLog {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
