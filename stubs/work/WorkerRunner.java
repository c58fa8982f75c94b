// Stand-in for WorkManager's WorkerWrapper coroutine runner (invented name); no job of the app reaches it.
package work;

import kotlin.coroutines.Continuation;

public abstract class WorkerRunner {
    public Object spec;

    public abstract Object run(Continuation continuation);

    public static Object runWorker(WorkerRunner runner, Continuation continuation) {
        return runner.run(continuation);
    }
}
