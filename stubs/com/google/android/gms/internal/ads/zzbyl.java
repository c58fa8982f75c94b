// Stand-in for Google Mobile Ads' offline utils creator binder (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import wrapper.ObjectWrapper;

public interface zzbyl {
    Object zze(ObjectWrapper context, zzbum requestInfo, int version) throws RemoteException;
}
