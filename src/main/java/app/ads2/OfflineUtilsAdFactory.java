/*
 * Builds an offline-utilities object through AdFactory's routes: a dynamite-loaded creator, the
 * client API callback, or no fallback at all. On the dynamite route, any failure in loading,
 * instantiation or the remote call becomes null.
 */
package app.ads2;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbum;
import com.google.android.gms.internal.ads.zzbyk;
import com.google.android.gms.internal.ads.zzbyl;

import wrapper.ObjectWrapper;
import dynamite.DynamiteModuleLoader;

public final class OfflineUtilsAdFactory extends AdFactory{

    public final Context context;

    public final zzbum adRequestInfo;

    public OfflineUtilsAdFactory(AdLoaderContext loaderContext, Context context, zzbum adRequestInfo) {
        this.context = context;
        this.adRequestInfo = adRequestInfo;
    }

    @Override
    public final Object getFallback() {
        // There is no fallback object, so this route always gives callers null.
        return null;
    }

    @Override
    public final Object createFromDynamite(){
        Context context = this.context;
        ObjectWrapper objectWrapper = new ObjectWrapper(context);
        zzbyl offlineUtilsCreator;
        try {
            // An exception from loading the module or instantiating the creator is caught, and
            // null is returned.
            offlineUtilsCreator = zzbyk.zzb((IBinder) DynamiteModuleLoader.forContext(context).instantiate("com.google.android.gms.ads.DynamiteOfflineUtilsCreatorImpl"));
        } catch (Exception e) {
            return null;
        }
        try {
            // The creator receives the wrapped context and the request info; a RemoteException or
            // NullPointerException from this call yields null.
            return offlineUtilsCreator.zze(objectWrapper, this.adRequestInfo, 260910000);
        } catch (RemoteException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object createFromClientApi(AdSdkCallback adSdkCallback){
        return adSdkCallback.createOfflineUtils(new ObjectWrapper(this.context), this.adRequestInfo, 260910000);
    }
}
