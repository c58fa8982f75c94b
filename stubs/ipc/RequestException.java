// Stand-in for play-services-cloud-messaging MessengerIpcClient RequestFailedException (invented name); no job of the app reaches it.
package ipc;

public class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
