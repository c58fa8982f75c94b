/*
 * Carries a List into a continuation. Selector 0 passes it with the completed task to
 * EventuallyPin.F, and any other value passes it to OfflineStore.b, returning that result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

// Forwards to the list continuation chosen by selector.
public final class l_2 implements Continuation {

  public final List list;
  public final int selector;

  public l_2(List list, int selector) {
    this.selector = selector;
    this.list = list;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return EventuallyPin.F(this.list, task);
      default:
        return OfflineStore.b(this.list, task);
    }
  }
}
