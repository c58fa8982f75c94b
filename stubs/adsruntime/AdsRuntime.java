// Stand-in for Google Mobile Ads (not served) runtime singleton (invented name); no job of the app reaches it.
package adsruntime;

import com.google.android.gms.internal.ads.zzbzm;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final zzbzm exceptionReporter = new zzbzm();
}
