// Stand-in for WorkManager TaskExecutor (invented name); no job of the app reaches it.
package taskexec;

public class TaskExecutor {
    public Object dispatcher;
}
