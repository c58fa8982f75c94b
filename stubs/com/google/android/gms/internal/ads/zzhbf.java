// Stand-in for Google Mobile Ads future callback (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public interface zzhbf {
    void zzb(Object result);

    void zza(Throwable error);
}
