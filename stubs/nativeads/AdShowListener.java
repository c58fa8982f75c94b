// Stand-in for Google Mobile Ads publisher ad view options (invented name); no job of the app reaches it.
package nativeads;

public class AdShowListener {
}
