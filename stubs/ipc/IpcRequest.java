// Stand-in for play-services-cloud-messaging MessengerIpcClient Request (invented name); no job of the app reaches it.
package ipc;

public class IpcRequest {
    public int requestId;

    /**
     * Empty here, so the error reaches no one; play-services-cloud-messaging passes it to the
     * request's task.
     */
    public void fail(RequestException error) {
    }
}
