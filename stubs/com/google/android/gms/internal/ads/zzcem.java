// Stand-in for Google Mobile Ads (not served) app settings value (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzcem {
    private final String json;
    private final long updateMs;

    public zzcem(String json, long updateMs) {
        this.json = json;
        this.updateMs = updateMs;
    }

    public String zzd() {
        return json;
    }

    public long zzb() {
        return updateMs;
    }
}
