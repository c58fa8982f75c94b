// Stand-in for Firebase Realtime Database (not served) WebsocketConnection (invented name); no job of the app reaches it.
package realtime;

public class WebSocketConnection {
    public boolean closed;
    public StringBuilder frameBuffer;
    public loader.TextHelper logger = new loader.TextHelper("WebSocket");

    /**
     * Empty here, so no keep-alive ping is ever rescheduled.
     */
    public void resetKeepAlive() {
    }

    public void handleText(String text) {
    }

    public void expectFrames(int count) {
    }

    public static void closeAndNotify(WebSocketConnection connection) {
        connection.closed = true;
    }
}
