package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.Map;

/**
 * Continuation with three constructor shapes sharing five loosely typed fields, each shape fixing
 * the selector. The shapes are a database step with columns and a where clause, a database step
 * with ContentValues and a where clause, and a step with two ParseUsers, two strings and a Map.
 * then() casts the fields back and forwards them with the finished task.
 */
final public class v1_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  /**
   * Holds the database for selectors 0 and 1, or the first ParseUser for selector 2, while c and d
   * hold the table and where clause or the two strings.
   */
  public final Object b;
  public final String c;
  /**
   * f and e swap roles between the two database constructors. With ContentValues, f holds the
   * values and e the where arguments; with columns, e holds the columns and f the where arguments.
   * then() casts each in matching order.
   */
  public final Object f;
  public final String d;
  public final Object e;

  public v1_2(
      ParseSQLiteDatabase database,
      String table,
      ContentValues values,
      String whereClause,
      String[] whereArgs) {
    this.a = 1;
    this.b = database;
    this.c = table;
    this.f = values;
    this.d = whereClause;
    this.e = whereArgs;
  }

  public v1_2(
      ParseSQLiteDatabase database,
      String table,
      String[] columns,
      String whereClause,
      String[] whereArgs) {
    this.a = 0;
    this.b = database;
    this.c = table;
    this.e = columns;
    this.d = whereClause;
    this.f = whereArgs;
  }

  public v1_2(
      ParseUser user,
      ParseUser otherUser,
      String firstValue,
      String secondValue,
      Map map) {
    this.a = 2;
    this.b = user;
    this.e = otherUser;
    this.c = firstValue;
    this.d = secondValue;
    this.f = map;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return ParseSQLiteDatabase.y(
          (ParseSQLiteDatabase) b,
          c,
          (String[]) e,
          d,
          (String[]) f,
          task);
      case 1:
        return ParseSQLiteDatabase.f(
          (ParseSQLiteDatabase) b,
          c,
          (ContentValues) f,
          d,
          (String[]) e,
          task);
      default:
        return ParseUser.N(
          (ParseUser) b,
          (ParseUser) e,
          c,
          d,
          (Map) f,
          task);
    }
  }
}
