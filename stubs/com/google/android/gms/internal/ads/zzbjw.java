// Stand-in for Google Mobile Ads (not served) flag (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzbjw {
    public static final zzbjw zzg = new zzbjw();

    public Object zze() {
        return Boolean.FALSE;
    }
}
