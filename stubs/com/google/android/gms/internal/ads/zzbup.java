// Stand-in for Google Mobile Ads' adapter-creator binder stub (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzbup {
    public static zzbuq zzf(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IAdapterCreator");
        if (local instanceof zzbuq) {
            return (zzbuq) local;
        }
        return () -> binder;
    }
}
