/*
 * Continuation that carries a query, its state and a TaskCompletionSource into a later task step.
 * When then() runs, it hands all three plus the finished task to one of three ParseQuery methods
 * chosen by the selector. It returns whatever that method returns.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

final public class n1_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final ParseQuery b;
  public final ParseQuery.State c;
  public final TaskCompletionSource d;

  public n1_2(
      ParseQuery query,
      ParseQuery.State state,
      TaskCompletionSource source,
      int selector) {
    this.a = selector;
    this.b = query;
    this.c = state;
    this.d = source;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return ParseQuery.g(b, c, d, task);
      case 1:
        return ParseQuery.b(b, c, d, task);
      // Selectors other than 0 and 1 all fall through to this branch.
      default:
        return ParseQuery.m(b, c, d, task);
    }
  }
}
