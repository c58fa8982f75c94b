// Stand-in for Google Mobile Ads ad listener binder (invented name); no job of the app reaches it.
package nativeads;

public class AdEventListener {
}
