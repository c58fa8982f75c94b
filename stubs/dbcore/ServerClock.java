// Stand-in for Firebase Realtime Database's server-offset clock (firebase-database, not served): the in-process database runs on this device's clock.
package dbcore;

public final class ServerClock {
    public long millis() {
        return System.currentTimeMillis();
    }
}
