// Stand-in for Google Mobile Ads (play-services-ads, not served here): hears that initialization ended.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
