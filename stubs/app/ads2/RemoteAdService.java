// Stand-in for a Google Mobile Ads remote service binder (invented name); no job of the app reaches it.
package app.ads2;

import android.os.RemoteException;

public interface RemoteAdService {
    void submit(Object payload) throws RemoteException;
}
