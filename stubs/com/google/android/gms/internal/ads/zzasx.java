// Stand-in for the Volley Request bundled in Google Mobile Ads (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Map;

public abstract class zzasx {
    public final int method;
    public final String url;
    public final Object errorListener;

    public zzasx(int method, String url, Object errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public Map<String, String> zzm() throws zzasf {
        return Collections.emptyMap();
    }

    public abstract zzatd zzr(zzast response);

    public abstract void zzs(Object response);
}
