/*
 * Continuation that carries an OfflineStore, a list of objects and a SQLite database into a later
 * task step. That step hands them with the finished task to OfflineStore.S for selector 0, or to
 * OfflineStore.G for any other selector.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

final public class u0_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final OfflineStore b;
  public final List c;
  public final ParseSQLiteDatabase d;

  public u0_2(
      OfflineStore store,
      List objects,
      ParseSQLiteDatabase database,
      int selector) {
    this.a = selector;
    this.b = store;
    this.c = objects;
    this.d = database;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.S(b, c, d, task);
      default:
        return OfflineStore.G(b, c, d, task);
    }
  }
}
