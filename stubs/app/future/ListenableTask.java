// Stand-in for a Guava ListenableFuture (invented name); no job reaches it.
package app.future;

import java.util.concurrent.Executor;

public class ListenableTask {
    public Object value;

    public Object get() {
        return value;
    }

    public void addListener(Runnable listener, Executor executor) {
        // Runs the listener at once, unlike Guava, which waits for the future to complete.
        executor.execute(listener);
    }
}
