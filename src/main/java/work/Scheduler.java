package work;

import workmodel.Result;

/**
 * SchedulerDispatcher queues each call as a SchedulerTask.
 */
public interface Scheduler {
    void schedule(Result workSpec, boolean canBeIgnored);

    /** Outcome of a finished work id (WorkManager's ExecutionListener role; TaskRunnable kind 5). */
    default void onExecuted(work.model.WorkKey id, boolean needsReschedule) {
    }
}
