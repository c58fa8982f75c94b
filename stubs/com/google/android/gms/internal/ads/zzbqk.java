// Stand-in for Google Mobile Ads' H5 ads manager creator binder (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import wrapper.ObjectWrapper;

public interface zzbqk {
    Object zze(ObjectWrapper context, zzbum requestInfo, int version, zzbqb callback) throws RemoteException;
}
