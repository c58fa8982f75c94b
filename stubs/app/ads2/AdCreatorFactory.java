// Stand-in for Google Mobile Ads' ad manager creator (invented name); no job of the app reaches it.
package app.ads2;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbuq;

public interface AdCreatorFactory {
    Object create(Context context, AdSizeInfo size, String adUnitId, zzbuq adapterCreator, int kind);
}
