// Stand-in for WorkManager's default ListenableWorker.Result (invented name); no job of the app reaches it.
package workcore;

public final class DefaultOutcome extends WorkOutcome {
}
