// Stand-in for a Google Analytics/ads task runner with a shared executor (invented name); no job of the app reaches it.
package work;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public void onBroadcast() {
    }
}
