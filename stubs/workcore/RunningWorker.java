// Stand-in for WorkManager's running ListenableWorker (invented name); no job of the app reaches it.
package workcore;

public interface RunningWorker {
    void stop(int reason);
}
