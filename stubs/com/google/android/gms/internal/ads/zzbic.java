// Stand-in for Google Mobile Ads' flag value store (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzbic {
    public final Map<zzbhv, Object> values = new HashMap<>();

    public Object zzd(zzbhv flag) {
        Object value = values.get(flag);
        return value != null ? value : Boolean.FALSE;
    }
}
