// Stand-in for Google Mobile Ads' AdOverlayInfoParcel (play-services-ads, not served); no job reaches it.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public static final java.util.concurrent.ConcurrentHashMap<Long, Object> O = new java.util.concurrent.ConcurrentHashMap<>();
    public OverlayOptions D;

    public static class OverlayOptions {
        public String bitmapKey;
        public boolean blurEnabled;
        public float blurRadius;
    }
}
