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
 * Binder proxy whose calls both send a wrapper, a name, a version and an extra wrapper, in that
 * order.
 */
public final class ProxyLoaderExt extends zza {
    public ProxyLoaderExt(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    public final RemoteResult loadWithExtra(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        zzc.zze(parcel, extra);
        // A transaction code means something only within its descriptor. Code 2 here is separate
        // from ProxyLoader's code 2.
        Parcel reply = this.zzB(2, parcel);
        RemoteResult result = AbTestHelper.readWrapper(reply);
        return result;
    }

    public final RemoteResult loadSecondary(ObjectWrapper wrapper, String name, int version, ObjectWrapper extra) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(version);
        zzc.zze(parcel, extra);
        // Sends the same payload as loadWithExtra, with code 3.
        Parcel reply = this.zzB(3, parcel);
        RemoteResult result = AbTestHelper.readWrapper(reply);
        return result;
    }
}
