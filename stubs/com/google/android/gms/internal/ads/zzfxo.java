// Stand-in for a Google Mobile Ads (play-services-ads, not served) timing sink interface (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public interface zzfxo {
    void zza(int code, long startMillis);

    void zzb(int code, long startMillis, String detail);
}
