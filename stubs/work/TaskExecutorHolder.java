// Stand-in for WorkManager's TaskExecutor (invented name); no job reaches it.
package work;

public class TaskExecutorHolder {
    public Object mainExecutor;
}
