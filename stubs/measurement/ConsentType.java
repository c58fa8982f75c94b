// Stand-in for Google Analytics (play-services-measurement, not served) consent type (invented name); no job of the app reaches it.
package measurement;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA
}
