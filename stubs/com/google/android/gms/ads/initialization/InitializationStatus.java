// Stand-in for Google Mobile Ads (play-services-ads, not served here): the outcome of MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    /**
     * The real class's getAdapterStatusMap is absent here.
     */
    @Override
    public String toString() {
        return "InitializationStatus{stand-in: no ad adapters}";
    }
}
