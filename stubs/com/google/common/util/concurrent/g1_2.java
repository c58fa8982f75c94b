// Stand-in for Guava's SettableFuture (obfuscated name g1_2); no job of the app reaches it.
package com.google.common.util.concurrent;

public abstract class g1_2<V> {
    public abstract boolean setFuture(ListenableFuture<? extends V> future);
}
