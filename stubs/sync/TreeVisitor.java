// Stand-in for Firebase Realtime Database tree visitor (invented name); no job of the app reaches it.
package sync;

public interface TreeVisitor {
    Object applyPendingUpdates(NodePath path, Object value, Object accumulator);
}
