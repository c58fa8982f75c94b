// Stand-in for WorkManager's WorkGenerationalId (invented name, WorkManager newer than 2.7.1); no job reaches it.
package work.model;

public class WorkKey {
    public final String workSpecId;
    public final int generation;

    public WorkKey(String workSpecId, int generation) {
        this.workSpecId = workSpecId;
        this.generation = generation;
    }
}
