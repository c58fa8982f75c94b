// Stand-in for the Volley HttpHeaderParser bundled in Google Mobile Ads (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public final class zzatu {
    public static Object zza(zzast response) {
        return response.zzc;
    }
}
