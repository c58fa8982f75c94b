// Stand-in for Google Mobile Ads' IClientApi (invented name); no job of the app reaches it.
package app.ads2;

import com.google.android.gms.internal.ads.zzbqb;
import com.google.android.gms.internal.ads.zzbum;
import com.google.android.gms.internal.ads.zzbuq;
import wrapper.ObjectWrapper;

public interface AdSdkCallback {
    Object createBannerAdManager(ObjectWrapper context, AdSizeInfo size, String adUnitId, zzbuq adapterCreator, int version);

    Object createH5AdsManager(ObjectWrapper context, zzbum requestInfo, int version, zzbqb callback);

    Object createOfflineUtils(ObjectWrapper context, zzbum requestInfo, int version);
}
