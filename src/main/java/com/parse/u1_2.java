/*
 * Continuation that holds a TaskCompletionSource. When the awaited task finishes, it passes the
 * source and that task to ParseRequest.e for selector 0, or to ParseObject.w otherwise, and
 * returns that method's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

final public class u1_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final TaskCompletionSource b;

  public u1_2(
      TaskCompletionSource source,
      int selector) {
    this.a = selector;
    this.b = source;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return ParseRequest.e(b, task);
      default:
        return ParseObject.w(b, task);
    }
  }
}
