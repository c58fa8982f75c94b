// Stand-in for Firebase Realtime Database ListenProvider (invented name); no job of the app reaches it.
package sync;

public interface ListenProvider {
    void stopListening(Object query);
}
