// Stand-in for Google Mobile Ads' client logger (invented name); no job of the app reaches it.
package adsupport;

import android.util.Log;

public final class AdLog {
    public static void log(String message) {
        Log.i("Ads", message);
    }

    public static void logUpdate(String message) {
        Log.i("Ads", message);
    }

    public static void logException(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
