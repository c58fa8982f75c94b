// Stand-in for Google Mobile Ads LMD overlay event (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public abstract class zzgri {
    public abstract int zza();

    public abstract String zzb();
}
