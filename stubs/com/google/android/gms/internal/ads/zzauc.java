// Stand-in for the Volley factory bundled in Google Mobile Ads (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzauc {
    public static zzata zza(Context context, Object stack) {
        return new zzata();
    }
}
