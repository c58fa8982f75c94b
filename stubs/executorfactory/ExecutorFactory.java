// Stand-in for Universal Image Loader DefaultConfigurationFactory.createExecutor (invented name); no job of the app reaches it.
package executorfactory;

import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static ExecutorService create(int poolSize, int priority, QueueProcessingType queueMode) {
        // Ignores priority and queueMode, which the library applies.
        return Executors.newFixedThreadPool(poolSize);
    }
}
