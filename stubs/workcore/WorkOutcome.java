// Stand-in for WorkManager's ListenableWorker.Result (invented name); no job of the app reaches it.
package workcore;

public abstract class WorkOutcome {
}
