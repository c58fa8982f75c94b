/*
 * Gives fourteen single-database continuation steps one shape. The captured ParseSQLiteDatabase
 * and the finished task go to an OfflineStore method for selectors 0 to 6, or to a
 * ParseSQLiteDatabase method for 7 and above. The database reference is fixed at construction, so
 * every step chained through one instance works on the same database.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the database continuation chosen by selector.
public final class m0_2 implements Continuation {

  public final ParseSQLiteDatabase database;
  public final int selector;

  public m0_2(ParseSQLiteDatabase database, int selector) {
    this.selector = selector;
    this.database = database;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return OfflineStore.s(this.database, task);
      case 1:
        return OfflineStore.U(this.database, task);
      case 2:
        return OfflineStore.E(this.database, task);
      case 3:
        return OfflineStore.F(this.database, task);
      case 4:
        return OfflineStore.q(this.database, task);
      case 5:
        return OfflineStore.A(this.database, task);
      case 6:
        return OfflineStore.X(this.database, task);
      case 7:
        return ParseSQLiteDatabase.g(this.database, task);
      case 8:
        return ParseSQLiteDatabase.v(this.database, task);
      case 9:
        return ParseSQLiteDatabase.s(this.database, task);
      case 10:
        return ParseSQLiteDatabase.w(this.database, task);
      case 11:
        return ParseSQLiteDatabase.a(this.database, task);
      case 12:
        return ParseSQLiteDatabase.k(this.database, task);
      // Selector 13 and every value outside 0 to 12 reach ParseSQLiteDatabase.b.
      default:
        return ParseSQLiteDatabase.b(this.database, task);
    }
  }

}
