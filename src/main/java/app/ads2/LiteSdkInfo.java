/*
 * Binder-callable contract for querying the lite SDK version and its adapter creator over IPC.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbuq;

public interface LiteSdkInfo extends IInterface
{
    public abstract zzbuq getAdapterCreator()
            throws RemoteException;

    public abstract LiteSdkVersion getLiteSdkVersion()
            throws RemoteException;
}
