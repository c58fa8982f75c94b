// Stand-in for WorkManager's WorkSpec (invented name); no job reaches it.
package work.model;

public class WorkSpec {
    public String id;
    public int generation;
    public workcore.Constraints constraints;
}
