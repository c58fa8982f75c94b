// Stand-in for Google Mobile Ads native media-content setter (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public interface zzble {
    void zza(r5.o_2 mediaContent);
}
