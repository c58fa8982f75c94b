/*
 * Client side of LiteSdkInfo: each getter sends a transaction through zzcZ using the request
 * parcel from zza, then decodes the reply. The transaction codes match LiteSdkInfoStub, with 1 for
 * the version and 2 for the adapter creator.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbds;
import com.google.android.gms.internal.ads.zzbdu;
import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzbuq;

public final class LiteSdkInfoProxy extends zzbds
        implements LiteSdkInfo
{

    public LiteSdkInfoProxy(IBinder iBinder, String s)
    {
        super(iBinder, s);
    }

    @Override
    public final zzbuq getAdapterCreator()
            throws RemoteException
    {
        Parcel parcel = zzcZ(2, zza());
        zzbuq adapterCreator = zzbup.zzf(parcel.readStrongBinder());
        // The reply parcel is recycled only after the binder has been read out of it.
        parcel.recycle();
        return adapterCreator;
    }

    @Override
    public final LiteSdkVersion getLiteSdkVersion()
            throws RemoteException
    {
        Parcel parcel = zzcZ(1, zza());
        // The version is decoded from the reply using LiteSdkVersion's CREATOR.
        LiteSdkVersion liteSdkVersion = (LiteSdkVersion) zzbdu.zzb(parcel, LiteSdkVersion.CREATOR);
        parcel.recycle();
        return liteSdkVersion;
    }
}
