// Stand-in for Google Mobile Ads AdSizeParcel (invented name); no job of the app reaches it.
package app.ads2;

public class AdSizeInfo {
}
