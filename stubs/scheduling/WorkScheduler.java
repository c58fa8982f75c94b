// Stand-in for WorkManager GreedyScheduler (invented name); no job of the app reaches it.
package scheduling;

import java.util.HashMap;
import java.util.Map;

import work.model.WorkKey;
import work.model.WorkSpec;

public class WorkScheduler {
    public final Object lock = new Object();
    public Environment environment;
    public final Map<WorkKey, WorkSpec> constrainedSpecs = new HashMap<>();
    public final Map<WorkKey, Object> trackingJobs = new HashMap<>();
    public Object constraintsTracker;
    public Object taskExecutor;

    /**
     * Empty here, so no spec is started or tracked, unlike GreedyScheduler.
     */
    public void schedule(WorkSpec... specs) {
    }

    public static class Environment {
        public WorkSpecDao workSpecDao;
    }

    public interface WorkSpecDao {
        WorkSpec getWorkSpec(String id);
    }
}
