/*
 * Continuation that carries one shared Capture into a later task step. Selector 0 calls
 * OfflineStore.O, 1 calls OfflineStore.Y, and any other value calls ParseCommandCache.d, each with
 * the Capture and the finished task.
 */
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class p0_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final Capture b;

  public p0_2(
      Capture capture,
      int selector) {
    this.a = selector;
    this.b = capture;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineStore.O(b, task);
      case 1:
        return OfflineStore.Y(b, task);
      default:
        return ParseCommandCache.d(b, task);
    }
  }
}
