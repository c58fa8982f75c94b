// Stand-in for Google Mobile Ads' AdFormat enum (invented package); no job of the app reaches it.
package adsapi;

public enum AdFormat {
    /**
     * Lacks REWARDED_INTERSTITIAL and APP_OPEN_AD, which the Mobile Ads AdFormat has.
     */
    BANNER, INTERSTITIAL, REWARDED, NATIVE
}
