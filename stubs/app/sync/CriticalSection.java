// Stand-in for Firebase datatransport SynchronizationGuard.CriticalSection (invented name); no job of the app reaches it.
package app.sync;

public interface CriticalSection {
    Object runTask();
}
