// Stand-in for Google Mobile Ads' IOnAdMetadataChangedListener (invented name); no job of the app reaches it.
package app.ads2;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
    void zze();
}
