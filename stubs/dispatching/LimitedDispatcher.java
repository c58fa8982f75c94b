// Stand-in for kotlinx-coroutines internals LimitedDispatcher (invented name); no job of the app reaches it.
package dispatching;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class LimitedDispatcher {
    public static final AtomicIntegerFieldUpdater<LimitedDispatcher> runningWorkers =
            AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "workerCount");
    public final Object lock = new Object();
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public Object dispatcher;
    volatile int workerCount;

    public Runnable nextTask() {
        return queue.poll();
    }
}
