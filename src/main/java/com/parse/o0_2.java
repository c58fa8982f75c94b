/*
 * Continuation that binds an OfflineStore, a query state, a user and a SQLite database, so a later
 * task step can run an offline-store method on them. Selector 0 calls OfflineStore.x and any other
 * value calls OfflineStore.Z, each also given the finished task.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class o0_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final OfflineStore b;
  public final ParseQuery.State c;
  public final ParseUser d;
  public final ParseSQLiteDatabase e;

  public o0_2(
      OfflineStore store,
      ParseQuery.State state,
      ParseUser user,
      ParseSQLiteDatabase database,
      int selector) {
    this.a = selector;
    this.b = store;
    this.c = state;
    this.d = user;
    this.e = database;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.x(b, c, d, e, task);
      default:
        return OfflineStore.Z(b, c, d, e, task);
    }
  }
}
