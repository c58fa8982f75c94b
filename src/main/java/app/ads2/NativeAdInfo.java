/*
 * Binder-callable interface exposing a native ad's fields: three strings, a raw List, an ImageInfo
 * and a Bundle, each fetched remotely.
 */
package app.ads2;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAdInfo extends IInterface {
    String zze() throws RemoteException;

    String zzf() throws RemoteException;

    List zzg() throws RemoteException;

    ImageInfo zzh() throws RemoteException;

    Bundle zzi() throws RemoteException;

    String zzj() throws RemoteException;
}
