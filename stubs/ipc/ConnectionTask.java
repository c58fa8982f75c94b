// Stand-in for play-services-cloud-messaging MessengerIpcClient connection follow-up task (invented name); no job of the app reaches it.
package ipc;

public class ConnectionTask implements Runnable {
    public final IpcConnection connection;
    public final int kind;

    public ConnectionTask(IpcConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
