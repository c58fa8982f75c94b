// Stand-in for Google Analytics' consent-type enum under an obfuscated name (play-services-measurement, not served); no job reaches it.
package t7;

public enum y1_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
