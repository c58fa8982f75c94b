// Stand-in for Firebase Realtime Database Path (invented name); no job of the app reaches it.
package sync;

public interface NodePath {
    boolean isEmpty();
}
