// Stand-in for the Volley NetworkResponse bundled in Google Mobile Ads (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class zzast {
    public final int zza;
    public final byte[] zzb;
    public final Map<String, String> zzc;

    public zzast(int statusCode, byte[] data, Map<String, String> headers) {
        this.zza = statusCode;
        this.zzb = data;
        this.zzc = headers;
    }
}
