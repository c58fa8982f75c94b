// Stand-in for a library main-thread check (invented name); no job of the app reaches it.
package threadutil;

import android.os.Looper;

public final class MainThreadChecks {
    private MainThreadChecks() {
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
