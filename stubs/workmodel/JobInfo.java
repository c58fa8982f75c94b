// Stand-in for WorkManager's WorkSpec row (invented name); no job of the app reaches it.
package workmodel;

public class JobInfo {
    public String id;
}
