// Stand-in for Google Mobile Ads client logger (obfuscated name d6.n_2); no job of the app reaches it.
package d6;

import android.util.Log;

public abstract class n_2 {
    public static void a(String message) {
        Log.i("Ads", message);
    }

    public static void d(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
