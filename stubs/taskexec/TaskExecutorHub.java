// Stand-in for androidx arch core's ArchTaskExecutor (invented name); no job of the app reaches it.
package taskexec;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutorHub {
    private static final TaskExecutorHub INSTANCE = new TaskExecutorHub();
    public final Delegate delegate = new Delegate();

    public static TaskExecutorHub getInstance() {
        return INSTANCE;
    }

    public static final class Delegate {
        /**
         * Unbounded cached pool; androidx's DefaultTaskExecutor uses four fixed threads.
         */
        public final Executor ioExecutor = Executors.newCachedThreadPool();
    }
}
