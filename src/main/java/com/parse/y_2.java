/*
 * Continuation that carries a ParseObject and a String into a later task step. That step passes
 * them with the finished task to OfflineQueryLogic.h for selector 0, or to ParseObject.r
 * otherwise.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class y_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final ParseObject b;
  public final String c;

  public y_2(
      ParseObject object,
      String name,
      int selector) {
    this.a = selector;
    this.b = object;
    this.c = name;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineQueryLogic.h(b, c, task);
      default:
        return ParseObject.r(b, c, task);
    }
  }
}
