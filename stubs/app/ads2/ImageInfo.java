// Stand-in for a Google Mobile Ads native-ad image binder interface (invented name); no job of the app reaches it.
package app.ads2;

import android.os.IInterface;

public interface ImageInfo extends IInterface {
}
