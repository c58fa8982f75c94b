// Stand-in for Firebase Realtime Database listen-provider runnable (obfuscated name ca.j); no job of the app reaches it.
package ca;

public class j implements Runnable {
    public final Object owner;
    public final Object query;
    public final Object callback;

    public j(Object owner, Object query, Object callback) {
        this.owner = owner;
        this.query = query;
        this.callback = callback;
    }

    @Override
    public void run() {}
}
