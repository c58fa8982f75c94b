/*
 * Continuation with two constructors taking the same four values in different orders. The order
 * used fixes the selector: 0 leads to OfflineQueryLogic.e and 1 to OfflineQueryLogic.a.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class w_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final OfflineStore b;
  public final Object c;
  public final String d;
  public final ParseSQLiteDatabase e;

  public w_2(
      Object value,
      OfflineStore store,
      ParseSQLiteDatabase database,
      String key) {
    // Parameter order alone picks the target. This constructor starts with the value and the other
    // with the store, so swapping them at a call site changes which method runs.
    this.a = 0;
    this.c = value;
    this.b = store;
    this.e = database;
    this.d = key;
  }

  public w_2(
      OfflineStore store,
      Object value,
      String key,
      ParseSQLiteDatabase database) {
    this.a = 1;
    this.b = store;
    this.c = value;
    this.d = key;
    this.e = database;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineQueryLogic.e(b, c, d, e, task);
      default:
        return OfflineQueryLogic.a(b, c, d, e, task);
    }
  }
}
