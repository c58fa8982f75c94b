/*
 * Feeds a captured OfflineStore.SQLiteDatabaseCallable into a continuation step. It passes the
 * callable and the completed task to OfflineStore.o for selector 0, or to OfflineStore.m for any
 * other value.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the callable continuation chosen by selector.
public final class l0 implements Continuation {

  public final OfflineStore.SQLiteDatabaseCallable callable;
  public final int selector;

  public l0(OfflineStore.SQLiteDatabaseCallable callable, int selector) {
    this.selector = selector;
    this.callable = callable;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0: return OfflineStore.o(this.callable, task);
      default: return OfflineStore.m(this.callable, task);
    }
  }
}
