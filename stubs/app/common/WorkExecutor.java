// Stand-in for WorkManager's main-thread executor (invented name); no job reaches it.
package app.common;

import java.util.concurrent.Executor;

public class WorkExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        // Runs inline on the calling thread, unlike WorkManager, which posts to the main thread.
        command.run();
    }
}
