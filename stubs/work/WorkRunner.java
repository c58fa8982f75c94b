// Stand-in for WorkManager's WorkerWrapper (invented name); no job reaches it.
package work;

import work.model.WorkSpec;

public class WorkRunner {
    public final WorkSpec workSpec = new WorkSpec();
    public final RunnerExecutors executors = new RunnerExecutors();

    /**
     * Ignores setup; WorkerWrapper takes its fields from it.
     */
    public WorkRunner(WorkerSetup setup) {
    }
}
