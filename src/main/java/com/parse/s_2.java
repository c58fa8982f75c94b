/*
 * Continuation that keeps an earlier Task. When a later task finishes, it passes both tasks to one
 * of six static methods across OfflineObjectStore, ParsePinningEventuallyQueue, TaskQueue and
 * ParseObject, chosen by the selector.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class s_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final Task b;

  public s_2(
      Task antecedent,
      int selector) {
    this.a = selector;
    this.b = antecedent;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineObjectStore.e(b, task);
      case 1:
        return ParsePinningEventuallyQueue.e(b, task);
      case 2:
        return TaskQueue.c(b, task);
      case 3:
        return TaskQueue.a(b, task);
      case 4:
        return ParseObject.m(b, task);
      // Selector 5 and every value outside 0 to 4 land here.
      default:
        return ParseObject.n(b, task);
    }
  }
}
