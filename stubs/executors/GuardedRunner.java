// Stand-in for WorkManager's serial task executor (invented name); no job of the app reaches it.
package executors;

import java.util.concurrent.Executor;

public interface GuardedRunner extends Executor {
}
