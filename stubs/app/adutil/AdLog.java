// Stand-in for Google Mobile Ads' client logger (invented name); no job of the app reaches it.
package app.adutil;

import android.util.Log;

public final class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warning(String message) {
        Log.w("Ads", message);
    }
}
