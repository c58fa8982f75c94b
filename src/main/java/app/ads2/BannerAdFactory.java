/*
 * Supplies a banner ad object through three AdFactory routes: an empty placeholder holder as the
 * fallback, creation through the loader context's creator factory, or creation through a client
 * API callback. Each route reuses the context, size, ad unit id and adapter creator that were
 * captured at construction.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbuq;

import wrapper.ObjectWrapper;

import java.util.Objects;

public final class BannerAdFactory extends AdFactory {
    public final Context context;
    public final AdSizeInfo adSize;
    public final String adUnitId;
    public final zzbuq adapterCreator;
    public final AdLoaderContext loaderContext;

    public BannerAdFactory(AdLoaderContext loaderContext, Context context, AdSizeInfo adSize, String adUnitId, zzbuq adapterCreator) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
        // Rejects a null loader context here, at construction, rather than later inside
        // createFromDynamite.
        this.loaderContext = Objects.requireNonNull(loaderContext);
    }

    @Override
    public final Object getFallback() {
        // Reports the banner fallback before handing back an empty BannerAdHolder.
        AdLoaderContext.reportFallback(this.context, "banner");
        return new BannerAdHolder();
    }

    @Override
    public final Object createFromDynamite() {
        // The cast assumes creatorFactory holds an AdCreatorFactory; any other type throws
        // ClassCastException.
        AdCreatorFactory creatorFactory = (AdCreatorFactory) this.loaderContext.creatorFactory;
        return creatorFactory.create(this.context, this.adSize, this.adUnitId, this.adapterCreator, 1);
    }

    @Override
    public final Object createFromClientApi(AdSdkCallback adSdkCallback) {
        ObjectWrapper context = new ObjectWrapper(this.context);
        return adSdkCallback.createBannerAdManager(context, this.adSize, this.adUnitId, this.adapterCreator, 260910000);
    }
}
