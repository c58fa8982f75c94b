// Stand-in for Google Mobile Ads' H5 ad event listener (invented name); no job of the app reaches it.
package h5;

public interface NativeAdListener {
}
