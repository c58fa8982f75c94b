// Stand-in for WorkManager's Configuration (invented name); no job of the app reaches it.
package workcore;

public class WorkConfig {
    public Clock clock;
    public int maxSchedulerLimit;
}
