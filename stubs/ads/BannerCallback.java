// Stand-in for Google Mobile Ads banner load callback (invented name); no job of the app reaches it.
package ads;

public class BannerCallback {
}
