/*
 * Client side of a binder interface that asks a remote service for an object wrapper by name and
 * version. Each method gets its request parcel from the base class's zza() and writes its
 * arguments in a fixed order. It sends the parcel with its own transaction code and decodes the
 * reply through AbTestHelper.readWrapper. The remote side must read the same order for each code,
 * or it misreads the parcel.
 */
package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import helpers.AbTestHelper;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder proxy. Each call writes the wrapper, the name and the version in that order, then reads a
 * IObjectWrapper from the reply.
 */
public final class ProxyLoader extends zza {
    public ProxyLoader(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final IObjectWrapper loadAdapter(IObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zza(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        // Transaction code 2. loadAdapterByName uses 4 and loadAdapterWithExtra uses 8, with the
        // same layout apart from the extra wrapper.
        Parcel reply = this.zza(2, parcel);
        IObjectWrapper result = AbTestHelper.readWrapper(reply);
        return result;
    }

    public final IObjectWrapper loadAdapterByName(IObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        Parcel reply = this.zza(4, parcel);
        IObjectWrapper result = AbTestHelper.readWrapper(reply);
        return result;
    }

    public final IObjectWrapper loadAdapterWithExtra(IObjectWrapper wrapper, String name, int version, IObjectWrapper extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zza(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        // The extra wrapper follows the version, so it is the last field in the parcel.
        zzc.zza(parcel, extra);
        Parcel reply = this.zza(8, parcel);
        IObjectWrapper result = AbTestHelper.readWrapper(reply);
        return result;
    }
}
