// Stand-in for Google Mobile Ads fallback banner manager (invented name); no job of the app reaches it.
package app.ads2;

public class BannerAdHolder {
}
