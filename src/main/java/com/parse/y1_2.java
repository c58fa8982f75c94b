/*
 * Continuation that binds a ParseUser and a ParseOperationSet. A later task step hands them with
 * the finished task to ParseUser.P for selector 0, ParseUser.J for 1, or ParseUser.F for any other
 * value.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class y1_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final ParseUser b;
  public final ParseOperationSet c;

  public y1_2(
      ParseUser user,
      ParseOperationSet operations,
      int selector) {
    this.a = selector;
    this.b = user;
    this.c = operations;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return ParseUser.P(b, c, task);
      case 1:
        return ParseUser.J(b, c, task);
      default:
        return ParseUser.F(b, c, task);
    }
  }
}
