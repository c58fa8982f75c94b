/*
 * Declares the Binder-callable builder contract for an ad loader, so every method declares
 * RemoteException because it can be served from another process. The void methods hand the builder
 * listeners, option objects, an ad-size pairing and parcel-wrapped listeners, and zze returns the
 * resulting AdLoaderHandle.
 */
package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzblh;
import com.google.android.gms.internal.ads.zzbmn;
import com.google.android.gms.internal.ads.zzbmq;
import com.google.android.gms.internal.ads.zzbmt;
import com.google.android.gms.internal.ads.zzbmw;
import com.google.android.gms.internal.ads.zzbna;
import com.google.android.gms.internal.ads.zzbnd;
import com.google.android.gms.internal.ads.zzbrp;
import com.google.android.gms.internal.ads.zzbry;

import nativeads.AdEventListener;
import nativeads.AdShowListener;

public interface AdLoaderBuilder extends IInterface {
    /**
     * This is the only member that returns a value; every other member just passes input to the
     * builder.
     */
    AdLoaderHandle zze() throws RemoteException;

    void zzf(AdListenerParcel adListenerParcel) throws RemoteException;

    void zzg(zzbmn listener) throws RemoteException;

    void zzh(zzbmq listener) throws RemoteException;

    void zzi(String str, zzbmw listener, zzbmt clickListener) throws RemoteException;

    void zzj(zzblh options) throws RemoteException;

    /**
     * This is the only registration that pairs a listener with an AdSizeInfo.
     */
    void zzk(zzbna listener, AdSizeInfo adSizeInfo) throws RemoteException;

    void zzl(AdEventListener adEventListener) throws RemoteException;

    void zzm(zzbnd listener) throws RemoteException;

    void zzn(zzbrp options) throws RemoteException;

    void zzo(zzbry listener) throws RemoteException;

    void zzp(AdShowListener adShowListener) throws RemoteException;

    void zzq(AdListenerParcelHolder adListenerParcelHolder) throws RemoteException;
}
