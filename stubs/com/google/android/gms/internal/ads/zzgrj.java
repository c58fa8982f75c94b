// Stand-in for Google Mobile Ads LMD overlay listener (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public interface zzgrj {
    void zza(zzgri event);
}
