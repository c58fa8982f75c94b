/*
 * Captures four values plus an int for one of two continuation steps, and the constructor used
 * fixes which step runs. The Task-first constructor routes to ParsePinningEventuallyQueue.i, and
 * the database-first one routes to ParseSQLiteDatabase.r.
 */
package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Selector is fixed by which constructor is used.
public final class k1_2 implements Continuation {

  public final int selector;
  public final Object source;
  public final Object name;
  public final Object values;
  /**
   * Passed as the int argument of both targets. The constructors take it in different positions:
   * second for the queue step and last for the database step.
   */
  public final int count;

  public k1_2(Task source, int count, ParseObject name, ParseOperationSet values) {
    this.selector = 0;
    this.source = source;
    this.count = count;
    this.name = name;
    this.values = values;
  }

  public k1_2(ParseSQLiteDatabase source, String name, ContentValues values, int count) {
    this.selector = 1;
    this.source = source;
    this.name = name;
    this.values = values;
    this.count = count;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return ParsePinningEventuallyQueue.i((Task)this.source, this.count, (ParseObject)this.name, (ParseOperationSet)this.values, task);
      default:
        return ParseSQLiteDatabase.r((ParseSQLiteDatabase)this.source, (String)this.name, (ContentValues)this.values, this.count, task);
    }
  }
}
