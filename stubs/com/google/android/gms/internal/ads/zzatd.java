// Stand-in for the Volley Response bundled in Google Mobile Ads (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public final class zzatd {
    public final Object result;
    public final Object cacheEntry;

    private zzatd(Object result, Object cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    public static zzatd zza(Object result, Object cacheEntry) {
        return new zzatd(result, cacheEntry);
    }
}
