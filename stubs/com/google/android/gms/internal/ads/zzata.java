// Stand-in for the Volley RequestQueue bundled in Google Mobile Ads (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzata {
    public final List<zzasx> queued = new ArrayList<>();

    public void zzb(zzasx request) {
        queued.add(request);
    }
}
