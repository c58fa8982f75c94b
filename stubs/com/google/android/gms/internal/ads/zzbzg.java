// Stand-in for Google Mobile Ads' query-info loader (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.content.Context;
import adsapi.AdFormat;
import ads.BannerCallback;

public final class zzbzg {
    public final Context context;
    public final AdFormat format;
    public final Object requestInfo;
    public final Object extra;

    public zzbzg(Context context, AdFormat format, Object requestInfo, Object extra) {
        this.context = context;
        this.format = format;
        this.requestInfo = requestInfo;
        this.extra = extra;
    }

    public void zzb(BannerCallback callback) {
    }
}
