package work;

import workmodel.Result;

/**
 * SchedulerDispatcher queues each call as a SchedulerTask.
 */
public interface Scheduler {
    void schedule(Result workSpec, boolean canBeIgnored);
}
