/*
 * Callable that removes the entry for keyId from AdOverlayInfoParcel.O. If an entry was still
 * present, it reports an exception to the runtime error reporter. It always returns null.
 */
package app.ads;

import adruntime.AdsRuntime;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayCleanupTask implements java.util.concurrent.Callable {
    public final long keyId;

    public OverlayCleanupTask(long key) {
        keyId = key;
    }


    @Override
    public final Object call() {
        if (AdOverlayInfoParcel.O.remove(Long.valueOf(keyId)) != null) {
            AdsRuntime.instance.errorReporter.zzg(
                    new Exception("Key was non-null in AdOverlayObjectsCleanupTask"),
                    "AdOverlayObjectsCleanupTask");
        }
        return null;
    }
}
