// Stand-in for Google Mobile Ads overlay configuration (invented name); no job of the app reaches it.
package app.ads;

public class AdOverlayConfig {
}
