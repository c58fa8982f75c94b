// Stand-in for play-services-cloud-messaging MessengerIpcClient (invented name); no job of the app reaches it.
package ipc;

public class IpcClient {
    public Object executor;
}
