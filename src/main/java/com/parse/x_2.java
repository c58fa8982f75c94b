/*
 * Continuation that carries an OfflineStore, a String and a SQLite database into a later task
 * step. That step passes them with the finished task to OfflineQueryLogic.g for selector 0, or to
 * OfflineStore.n otherwise.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class x_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final OfflineStore b;
  public final String c;
  public final ParseSQLiteDatabase d;

  public x_2(
      OfflineStore store,
      String name,
      ParseSQLiteDatabase database,
      int selector) {
    this.a = selector;
    this.b = store;
    this.c = name;
    this.d = database;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineQueryLogic.g(b, c, d, task);
      default:
        return OfflineStore.n(b, c, d, task);
    }
  }
}
