// Stand-in for Google Mobile Ads (not served) exception reporter (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class zzbzm {
    public static zzbzm zza(Context context) {
        return new zzbzm();
    }

    public void zzg(Throwable error, String where) {
        zzh(error, where);
    }

    public void zzh(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
