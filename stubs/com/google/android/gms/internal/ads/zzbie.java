// Stand-in for Google Mobile Ads flag registry (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public abstract class zzbie {
    public static zzbhv zzmU;
    public static zzbhv zzlc;
    public static zzbhv zzld;
    public static zzbhv zznu;
    public static zzbhv zzeJ;
    public static zzbhv zzms;
    public static zzbhv zzmB;
    public static zzbhv zzfX;
    public static zzbhv zzfZ;
    public static zzbhv zzgb;
    public static zzbhv zzfq;
    public static zzbhv zzbN;
    public static zzbhv zzbO;
    public static zzbhv zzbP;

    public static void zza(android.content.Context context) {
    }
}
