// Stand-in for kotlinx-coroutines internals dispatcher helpers (invented name); no job of the app reaches it.
package dispatching;

import java.util.concurrent.Executor;

public final class DispatchSupport {
    private DispatchSupport() {
    }

    public static boolean isDispatchNeeded(Object dispatcher, Object context) {
        return dispatcher instanceof Executor;
    }

    public static void dispatch(Object dispatcher, Object context, Runnable task) {
        ((Executor) dispatcher).execute(task);
    }
}
