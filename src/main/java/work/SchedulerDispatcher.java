/*
 * Implements Scheduler by queueing work instead of running it in the caller. schedule wraps the
 * stored listeners, the work item, config and database in a SchedulerTask and posts it to the
 * GuardedRunner. On that executor the task notifies each listener of the work id, then runs
 * Schedulers.scheduleAll.
 */
package work;

import androidx.work.impl.WorkDatabase;

import executors.GuardedRunner;

import workcore.WorkConfig;

import workmodel.Result;

import java.util.List;
import java.util.concurrent.Executor;

public final class SchedulerDispatcher implements Scheduler {
    public final WorkConfig config;
    public final Executor executor;
    public final WorkDatabase database;
    /**
     * Every task receives this same list object, not a copy.
     */
    public final List schedulers;

    public SchedulerDispatcher(
            GuardedRunner guardedRunner,
            List list,
            WorkConfig workConfig,
            WorkDatabase workDatabase
    ) {
        this.executor = guardedRunner;
        this.schedulers = list;
        this.config = workConfig;
        this.database = workDatabase;
    }

    @Override
    public final void schedule(Result workSpec, boolean canBeIgnored) {
        this.executor.execute(
                new SchedulerTask(
                        this.schedulers,
                        workSpec,
                        this.config,
                        this.database));
    }
}
