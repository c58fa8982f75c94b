// Stand-in for a library binder/callback handle (MessengerIpcClient messenger, RTDB WebSocket handler; invented name); no job of the app reaches it.
package binder;

import android.os.IBinder;
import android.os.RemoteException;

public class ConnectionHandle {
    public Object target;

    public ConnectionHandle(IBinder binder) throws RemoteException {
        this.target = binder;
    }
}
