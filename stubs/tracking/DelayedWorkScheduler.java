// Stand-in for WorkManager DelayedWorkTracker (invented name); no job of the app reaches it.
package tracking;

public class DelayedWorkScheduler {
    public static final String TAG = "DelayedWorkTracker";
    public scheduling.WorkScheduler scheduler;
}
