// Stand-in for Firebase Realtime Database (not served) reconnect task (invented name); no job of the app reaches it.
package realtime;

public class ReconnectTask implements Runnable {
    @Override
    public void run() {
    }
}
