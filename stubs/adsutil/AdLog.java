// Stand-in for Google Mobile Ads client logging (play-services-ads, not served); no job reaches it.
package adsutil;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
