/*
 * Produces an H5 ads manager through AdFactory's three routes: a fresh zzbqo as the fallback, a
 * creator instantiated from a dynamite module, or the client API callback. Both creating routes
 * wrap the context in an ObjectWrapper and wrap the NativeAdListener in a new zzbqb before passing
 * them on with the request info.
 */
package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbqb;
import com.google.android.gms.internal.ads.zzbqj;
import com.google.android.gms.internal.ads.zzbqk;
import com.google.android.gms.internal.ads.zzbqo;
import com.google.android.gms.internal.ads.zzbum;

import wrapper.ObjectWrapper;
import dynamite.DynamiteModuleLoader;
import h5.NativeAdListener;

import java.util.Objects;

public final class H5AdsManagerFactory extends AdFactory{

    public final Context context;
    public final zzbum adRequestInfo;
    public final NativeAdListener listener;

    public H5AdsManagerFactory(AdLoaderContext loaderContext, Context context, zzbum adRequestInfo, NativeAdListener listener) {
        this.context = context;
        this.adRequestInfo = adRequestInfo;
        this.listener = listener;
        // The loader context is only null-checked, not stored, so a null value throws at
        // construction.
        Objects.requireNonNull(loaderContext);
    }

    @Override
    public final Object getFallback() {
        return new zzbqo();
    }

    @Override
    public final Object createFromDynamite() {
        Context context = this.context;
        ObjectWrapper objectWrapper = new ObjectWrapper(context);
        zzbqk h5AdsManagerCreator;
        // Any failure while loading the module or instantiating the creator class is caught and
        // turned into null, so callers must treat null as "no manager".
        try {
            DynamiteModuleLoader dynamiteModuleLoader = DynamiteModuleLoader.forContext(context);
            h5AdsManagerCreator = zzbqj.zzb((IBinder) dynamiteModuleLoader.instantiate("com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl"));
        } catch (Exception e) {
            return null;
        }
        try {
            // A RemoteException or NullPointerException from the remote creation call also yields
            // null rather than propagating.
            return h5AdsManagerCreator.zze(objectWrapper, this.adRequestInfo, 260910000, new zzbqb(this.listener));
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object createFromClientApi(AdSdkCallback adSdkCallback) {
        ObjectWrapper objectWrapper = new ObjectWrapper(this.context);
        zzbqb adsCallback = new zzbqb(this.listener);
        return adSdkCallback.createH5AdsManager(objectWrapper, this.adRequestInfo, 260910000, adsCallback);
    }
}
