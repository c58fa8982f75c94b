// Stand-in for a library cancellable operation (invented name); no job of the app reaches it.
package app.operations;

public interface CancellableOperation {
    void cancel();
}
