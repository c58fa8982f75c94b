/*
 * Binds an OfflineStore, a ParseObject and a ParseSQLiteDatabase to one of six static OfflineStore
 * methods, so a task chain can resume with that context once the prior task finishes. The selector
 * is set once in the constructor and picks the method. then(Task) always passes store, object,
 * database and the task in that same order, and returns the method's result unchanged.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the offline store continuation chosen by selector.
public final class f0_2 implements Continuation {
  public final OfflineStore store;
  public final ParseSQLiteDatabase database;
  public final ParseObject object;
  public final int selector;

  public f0_2(OfflineStore store, ParseObject object, ParseSQLiteDatabase database, int selector) {
    this.selector = selector;
    this.store = store;
    this.object = object;
    this.database = database;
  }

  /**
   * Stores the same three references as the constructor above but takes object and database in the
   * opposite order; then(Task) behaves the same for both.
   */
  public f0_2(OfflineStore store, ParseSQLiteDatabase database, ParseObject object, int selector) {
    this.selector = selector;
    this.store = store;
    this.database = database;
    this.object = object;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return OfflineStore.n0(this.store, this.object, this.database, task);
      case 1:
        return OfflineStore.o0(this.store, this.object, this.database, task);
      case 2:
        return OfflineStore.I(this.store, this.object, this.database, task);
      case 3:
        return OfflineStore.t(this.store, this.object, this.database, task);
      case 4:
        return OfflineStore.J(this.store, this.object, this.database, task);
      // Every selector outside 0 to 4 falls through to c.
      default:
        return OfflineStore.c(this.store, this.object, this.database, task);
    }
  }
}
