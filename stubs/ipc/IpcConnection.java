// Stand-in for play-services-cloud-messaging MessengerIpcClient Connection (invented name); no job of the app reaches it.
package ipc;

import android.util.SparseArray;

public class IpcConnection {
    public int state;
    public binder.ConnectionHandle messenger;
    public IpcClient client;
    public final SparseArray<IpcRequest> pendingRequests = new SparseArray<>();

    /**
     * Only sets state to 4 and ignores the reason, while play-services-cloud-messaging also fails
     * the connection's requests.
     */
    public void fail(String reason) {
        state = 4;
    }

    public void unbindIfIdle() {
    }
}
