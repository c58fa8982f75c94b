// Stand-in for Google Mobile Ads' binder proxy base (obfuscated name, play-services-ads not served); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Wraps a binder: zza starts a parcel with the interface token, and zzcZ transacts it and returns
 * the reply for the caller to recycle.
 */
public class zzbds implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public zzbds(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel zza() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final Parcel zzcZ(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            reply.recycle();
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
        }
        return reply;
    }

    public final void zzda(int code, Parcel data) {
        zzcZ(code, data).recycle();
    }
}
