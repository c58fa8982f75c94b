// Stand-in for Google Mobile Ads' H5 ads manager creator stub (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class zzbqj {
    public static zzbqk zzb(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsManagerCreator");
        return local instanceof zzbqk ? (zzbqk) local : null;
    }
}
