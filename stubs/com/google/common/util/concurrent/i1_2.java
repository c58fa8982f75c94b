// Stand-in for Guava's TrustedListenableFutureTask (obfuscated name i1_2); no job of the app reaches it.
package com.google.common.util.concurrent;

public abstract class i1_2<V> {
    public abstract boolean isDone();

    public abstract boolean cancel(boolean mayInterruptIfRunning);
}
