// Stand-in for WorkManager's serial task executor (invented name); no job of the app reaches it.
package executors;

public interface GuardedRunner extends TaskExecutor {
}
