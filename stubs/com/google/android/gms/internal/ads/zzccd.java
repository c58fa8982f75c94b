// Stand-in for a Google Mobile Ads internal remote interface (play-services-ads, not served); no job reaches it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzccd {
    void zzf(int code) throws RemoteException;
}
