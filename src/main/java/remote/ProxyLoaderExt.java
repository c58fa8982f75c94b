/*
 * Second binder client with the same parcel layout as ProxyLoader's loadAdapterWithExtra: wrapper,
 * name, version, then an extra wrapper. Its two methods differ only in transaction code, 2 and 3.
 * Both decode the reply with AbTestHelper.readWrapper, and any RemoteException reaches the caller.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import helpers.AbTestHelper;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ProxyLoaderExt extends zza {
    public ProxyLoaderExt(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final IObjectWrapper loadWithExtra(IObjectWrapper wrapper, String name, int version, IObjectWrapper extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        zzc.zza(parcel, extra);
        Parcel reply = this.zza(2, parcel);
        IObjectWrapper result = AbTestHelper.readWrapper(reply);
        return result;
    }

    public final IObjectWrapper loadSecondary(IObjectWrapper wrapper, String name, int version, IObjectWrapper extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        zzc.zza(parcel, extra);
        Parcel reply = this.zza(3, parcel);
        IObjectWrapper result = AbTestHelper.readWrapper(reply);
        return result;
    }
}
