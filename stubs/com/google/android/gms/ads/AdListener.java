// Stand-in for Google Mobile Ads (play-services-ads, not served here): banner events.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The real class also has onAdClicked and onAdImpression, which are absent here.
     */
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
