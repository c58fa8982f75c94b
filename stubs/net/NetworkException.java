// Stand-in for firebase-messaging's network failure exception (internal name); no job reaches it.
package net;

public class NetworkException extends java.io.IOException {
    public NetworkException(String message) {
        super(message);
    }
}
