// Stand-in for a Google Mobile Ads network response future (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzcfk {
    public Object value;

    public void zzc(Object value) {
        this.value = value;
    }
}
