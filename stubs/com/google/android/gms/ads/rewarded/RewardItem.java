// Stand-in for Google Mobile Ads (play-services-ads, not served here): the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    /**
     * The real interface's getType is absent here.
     */
    int getAmount();
}
