// Stand-in for firebase-common's HeartBeatController interface (invented name); no job of the app reaches it.
package heartbeat;

public interface HeartbeatApi {
}
