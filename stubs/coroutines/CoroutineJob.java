// Stand-in for kotlinx.coroutines Job (invented name); no job of the app reaches it.
package coroutines;

import java.util.concurrent.CancellationException;

public interface CoroutineJob {
    void cancel(CancellationException cause);
}
