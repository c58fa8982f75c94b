/*
 * Pairs an OfflineStore with a ParseSQLiteDatabase so a later continuation can act on both.
 * then(Task) passes store, database and the finished task to C, V or Q for selectors 0 to 2, or to
 * f0 for any other value, and returns that call's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the offline store database continuation chosen by selector.
public final class h0_2 implements Continuation {

  public final OfflineStore store;
  public final ParseSQLiteDatabase database;
  public final int selector;

  public h0_2(OfflineStore store, ParseSQLiteDatabase database, int selector) {
    this.selector = selector;
    this.store = store;
    this.database = database;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return OfflineStore.C(this.store, this.database, task);
      case 1:
        return OfflineStore.V(this.store, this.database, task);
      case 2:
        return OfflineStore.Q(this.store, this.database, task);
      default:
        return OfflineStore.f0(this.store, this.database, task);
    }
  }
}
