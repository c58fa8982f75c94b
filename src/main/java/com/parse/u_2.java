/*
 * Continuation that binds one ParseObject, so a later task step can run one of six static methods
 * on it with the finished task. Selectors 0 and 1 go to OfflineObjectStore.f and OfflineStore.g, 2
 * through 4 go to ParseObject, and anything else goes to ParseObject.j.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class u_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final ParseObject b;

  public u_2(
      ParseObject object,
      int selector) {
    this.a = selector;
    this.b = object;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineObjectStore.f(b, task);
      case 1:
        return OfflineStore.g(b, task);
      case 2:
        return ParseObject.b(b, task);
      case 3:
        return ParseObject.E(b, task);
      case 4:
        return ParseObject.l(b, task);
      default:
        return ParseObject.j(b, task);
    }
  }
}
