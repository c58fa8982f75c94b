package compat;

import java.util.concurrent.Executor;

import taskexec.TaskExecutorHub;

/**
 * Mode 0 blocks execute until the task finishes and lets its exceptions reach the caller.
 */
public final class DispatchingExecutor
        implements Executor {
    public final int mode;

    public DispatchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        // Mode 0 runs inline; any other mode hands off to the shared background executor
        switch (this.mode) {
            case 0:
                runnable.run();
                break;
            default:
                TaskExecutorHub.getInstance().delegate.ioExecutor.execute(runnable);
                break;
        }
    }
}
