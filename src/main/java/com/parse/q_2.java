/*
 * Continuation that binds a NetworkObjectController, an object state and a ParseDecoder. A later
 * task step passes them with the finished task to NetworkObjectController.a for selector 0, or
 * NetworkObjectController.b for any other selector, and returns that method's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class q_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final NetworkObjectController b;
  public final ParseObject.State c;
  public final ParseDecoder d;

  public q_2(
      NetworkObjectController controller,
      ParseObject.State state,
      ParseDecoder decoder,
      int selector) {
    this.a = selector;
    this.b = controller;
    this.c = state;
    this.d = decoder;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return NetworkObjectController.a(b, c, d, task);
      default:
        return NetworkObjectController.b(b, c, d, task);
    }
  }
}
