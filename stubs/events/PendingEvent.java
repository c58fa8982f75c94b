// Stand-in for Firebase Realtime Database (not served) queued event (invented name); no job of the app reaches it.
package events;

public interface PendingEvent {
    void fire();
}
