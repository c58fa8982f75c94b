package remote;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import helpers.AbTestHelper;

import wrappers.ObjectWrapper;
import wrappers.RemoteResult;

/**
 * Binder proxy. Each call writes the wrapper, the name and the version in that order, then reads a
 * RemoteResult from the reply.
 */
public final class ProxyLoader extends zza {
    public ProxyLoader(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final RemoteResult loadAdapter(ObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel parcel = this.zza();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        // Transaction code 2. The write order above must match the order the receiving side reads.
        Parcel reply = this.zzB(2, parcel);
        RemoteResult result = AbTestHelper.readWrapper(reply);
        return result;
    }

    public final RemoteResult loadAdapterByName(ObjectWrapper wrapper, String name, int version) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        // Sends the same arguments as loadAdapter, but with code 4.
        Parcel reply = this.zzB(4, parcel);
        RemoteResult result = AbTestHelper.readWrapper(reply);
        return result;
    }

    public final RemoteResult loadAdapterWithExtra(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        // The extra wrapper is written last, after the version, for code 8.
        zzc.zze(parcel, extra);
        Parcel reply = this.zzB(8, parcel);
        RemoteResult result = AbTestHelper.readWrapper(reply);
        return result;
    }
}
