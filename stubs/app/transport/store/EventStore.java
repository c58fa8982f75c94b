// Stand-in for Firebase datatransport's SynchronizationGuard (invented name); no job reaches it.
package app.transport.store;

public interface EventStore {
    void runGuarded(Runnable task);
}
