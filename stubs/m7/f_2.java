// Stand-in for the androidx coroutine-to-ListenableFuture adapter (obfuscated name); no job of the app reaches it.
package m7;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class f_2 {
    /**
     * The future is already complete and holds the deferred itself, unlike androidx, which
     * completes with the deferred's result.
     */
    public static ListenableFuture<Object> c(Object deferred) {
        return Futures.immediateFuture(deferred);
    }
}
