// Stand-in for WorkManager's WorkerWrapper.launch coroutine block (invented name); no job reaches it.
package work;

public class RunWorkBlock {
    public final WorkRunner runner;
    public final Object continuation;
    public final int kind;

    public RunWorkBlock(WorkRunner runner, Object continuation, int kind) {
        this.runner = runner;
        this.continuation = continuation;
        this.kind = kind;
    }
}
