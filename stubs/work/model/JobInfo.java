// Stand-in for WorkManager's WorkSpec as read by the processor (invented name); no job reaches it.
package work.model;

public class JobInfo {
    public int generation;
}
