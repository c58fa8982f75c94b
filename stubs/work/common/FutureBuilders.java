// Stand-in for WorkManager's launchFuture helper (invented name); no job reaches it.
package work.common;

import app.future.FutureHandle;

public final class FutureBuilders {
    private FutureBuilders() {
    }

    public static FutureHandle launchFuture(Object context, Object block) {
        // Ignores context and block; WorkManager's launchFuture runs the block.
        return new FutureHandle();
    }
}
