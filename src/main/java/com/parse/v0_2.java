/*
 * Continuation that carries a String and a SQLite database into a later task step. That step
 * passes them with the finished task to OfflineStore.R for selector 0, or to OfflineStore.l0
 * otherwise.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class v0_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final String b;
  public final ParseSQLiteDatabase c;

  public v0_2(
      String text,
      ParseSQLiteDatabase database,
      int selector) {
    this.a = selector;
    this.b = text;
    this.c = database;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.R(b, c, task);
      default:
        return OfflineStore.l0(b, c, task);
    }
  }
}
