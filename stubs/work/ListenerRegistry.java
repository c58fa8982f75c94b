// Stand-in for a WorkManager scheduler registry (invented name); no job of the app reaches it.
package work;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final Object lock = new Object();
    public final List<Object> listeners = new ArrayList<>();
    // Processor state read by TaskRunnable kinds 5 and 6 (h7).
    public static final String TAG = "Processor";
    public final java.util.Map<String, Object> runningWork = new java.util.HashMap<>();
    public final java.util.Map<String, Object> tokensById = new java.util.HashMap<>();
    public android.content.Context appContext;
    public Object configuration;
    public TaskExecutorHolder taskExecutor;
    public WorkStore database;

    public Object findRunner(String id) {
        return runningWork.get(id);
    }

    public void removeRunner(String id) {
        runningWork.remove(id);
    }

    public boolean isEnqueued(String id) {
        return tokensById.containsKey(id);
    }

    public void reportNotRun(work.model.WorkKey id) {
    }
}
