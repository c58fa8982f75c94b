// Stand-in for Google Mobile Ads native ad view delegate (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzblw {
    void zzdE(Object mediaContent) throws RemoteException;

    void zzdC(Object scaleType) throws RemoteException;
}
