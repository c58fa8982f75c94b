// Stand-in for Google Mobile Ads ad request configuration (invented name); no job of the app reaches it.
package adconfig;

public class AdRequestInfo {
}
