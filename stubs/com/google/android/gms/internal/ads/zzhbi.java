// Stand-in for Google Mobile Ads futures helper (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class zzhbi {
    public static ListenableFuture<?> zzc(Throwable error) {
        return Futures.immediateFailedFuture(error);
    }

    public static ListenableFuture<Object> zza(Object value) {
        return Futures.immediateFuture(value);
    }
}
