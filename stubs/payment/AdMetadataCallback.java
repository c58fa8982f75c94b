// Stand-in for Google Mobile Ads' OnAdMetadataChangedListener (invented name); no job of the app reaches it.
package payment;

public interface AdMetadataCallback {
    void onAdMetadataChanged();
}
