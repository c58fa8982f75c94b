// Stand-in for firebase-common's HeartBeatInfo interface (invented name); no job of the app reaches it.
package heartbeat;

public interface HeartbeatListener {
    int getHeartbeatStatus();
}
