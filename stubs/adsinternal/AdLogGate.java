// Stand-in for Google Mobile Ads (not served) log level gate (invented name); no job of the app reaches it.
package adsinternal;

import android.util.Log;

public final class AdLogGate {
    public static int verbosity;

    private AdLogGate() {
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
