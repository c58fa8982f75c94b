// Stand-in for Google Mobile Ads' AdOverlay activity controller (play-services-ads, not served); no job reaches it.
package app.ads;

import android.app.Activity;

public class ActivityWindowHolder {
    public static int sharedState;
    public Activity activity;
    public com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel overlayInfo;
    public int closeReason;
}
