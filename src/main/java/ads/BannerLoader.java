/*
 * Starts a banner ad load for a context, request and callback. When both checks pass, it queues a
 * ContextHolder of kind 6 on the shared background executor; otherwise it builds a zzbzg loader
 * inline and loads at once.
 */
package ads;

import app.ads2.AdSettings;

import adsapi.AdFormat;
import adsapi.AdRequest;

import adtasks.ContextHolder;

import adutil.AdConfig;
import adutil.AdExecutors;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbkc;
import com.google.android.gms.internal.ads.zzbzg;

public final class BannerLoader {

    /**
     * Held only on instances; the static loadBanner never reads it.
     */
    public final AdConfig config;

    public BannerLoader(AdConfig config) {
        super();
        this.config = config;
    }

    public static void loadBanner(final Context context, final AdRequest request, final BannerCallback callback) {
        zzbie.zza(context);
        // When both flags are on, the work is handed to the background executor
        if ((Boolean) zzbkc.zzj.zze() && (Boolean) AdSettings.instance.flags.zzd(zzbie.zzmB)) {
            // The inline path passes request.requestInfo and a null fourth argument to zzbzg,
            // while the deferred path hands the whole request to ContextHolder.
            AdExecutors.executor.execute(new ContextHolder(context, request, callback, 6));
        } else {
            (new zzbzg(context, AdFormat.BANNER, request.requestInfo, null)).zzb(callback);
        }
    }
}
