// Stand-in for Firebase Realtime Database (not served) WebSocketException (invented name); no job of the app reaches it.
package websocket;

public class SocketError extends RuntimeException {
    public SocketError(String message, Throwable cause) {
        super(message, cause);
    }
}
