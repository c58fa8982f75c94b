// Stand-in for WorkManager's coroutine executors holder (invented name); no job reaches it.
package work;

public class RunnerExecutors {
    public Object dispatcher;
}
