// Stand-in for Google Mobile Ads future supplier (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface zzhap {
    ListenableFuture<?> zza();
}
