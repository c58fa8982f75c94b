// Stand-in for Google Mobile Ads' offline utils creator stub (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzbyk {
    public static zzbyl zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.buffering.IOfflineUtilsCreator");
        return local instanceof zzbyl ? (zzbyl) local : null;
    }
}
