/*
 * Client side of AdServiceInterface over a binder. Each method takes a data parcel from zza(),
 * writes the wrapped object first and then any other arguments, and sends it under a numbered
 * transaction code (1, 2 or 3) that the remote side uses to pick the call.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import app.params.AdParams;
import com.google.android.gms.dynamic.IObjectWrapper;

import com.google.android.gms.internal.ads.zzbds;
import com.google.android.gms.internal.ads.zzbdu;

public final class AdServiceProxy extends zzbds implements AdServiceInterface {
    public AdServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final boolean isAllowed(IObjectWrapper remoteResult, String str, String str2) {
        Parcel data = zza();
        zzbdu.zze(data, remoteResult);
        data.writeString(str);
        data.writeString(str2);
        // The reply is recycled only after the boolean has been read from it.
        Parcel reply = zzcZ(1, data);
        boolean result = zzbdu.zza(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final void notifyClosed(IObjectWrapper remoteResult) {
        Parcel data = zza();
        zzbdu.zze(data, remoteResult);
        zzda(2, data);
    }

    @Override
    public final boolean canHandle(IObjectWrapper remoteResult, AdParams params) {
        Parcel data = zza();
        zzbdu.zze(data, remoteResult);
        // The parameters are written after the IObjectWrapper. The remote side reads them in that
        // same order.
        zzbdu.zzc(data, params);
        Parcel reply = zzcZ(3, data);
        boolean result = zzbdu.zza(reply);
        reply.recycle();
        return result;
    }
}
