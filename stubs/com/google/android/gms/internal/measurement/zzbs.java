// Stand-in for the Install Referrer service interface (obfuscated name, not served); no job of the app reaches it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzbs {
    Bundle zze(Bundle request) throws RemoteException;
}
