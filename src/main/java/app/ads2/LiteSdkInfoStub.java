/*
 * Server side of LiteSdkInfo: subclasses implement the two getters, and zzdd maps incoming
 * transaction codes to them and writes each result into the reply. asInterface turns a received
 * IBinder into a LiteSdkInfo, returning the local object when queryLocalInterface finds one and a
 * LiteSdkInfoProxy otherwise.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbdt;
import com.google.android.gms.internal.ads.zzbdu;
import com.google.android.gms.internal.ads.zzbuq;

public abstract class LiteSdkInfoStub extends zzbdt
        implements LiteSdkInfo
{

    public LiteSdkInfoStub(String s)
    {
        super(s);
    }

    public static LiteSdkInfo asInterface(IBinder iBinder)
    {
        // A null binder yields null instead of a proxy around nothing.
        if (iBinder == null)
        {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (iInterface instanceof LiteSdkInfo)
        {
            return (LiteSdkInfo) iInterface;
        } else
        {
            return new LiteSdkInfoProxy(iBinder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        }
    }

    @Override
    public final boolean zzdd(int i, Parcel parcel, Parcel parcel1, int j)
            throws RemoteException
    {
        // Unknown codes return false, which leaves the transaction unhandled.
        switch (i) {
            default:
                return false;

            case 1:
                LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
                // The success header is written before the payload, following the standard Binder
                // reply layout.
                parcel1.writeNoException();
                zzbdu.zzd(parcel1, liteSdkVersion);
                return true;

            case 2:
                zzbuq adapterCreator = getAdapterCreator();
                parcel1.writeNoException();
                zzbdu.zze(parcel1, adapterCreator);
                return true;
        }
    }
}
