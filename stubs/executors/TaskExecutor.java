// Stand-in for a Firebase/WorkManager task executor interface (invented name); no job of the app reaches it.
package executors;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
