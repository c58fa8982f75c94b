/*
 * Threads a CachedCurrentUserController and a boolean into a continuation. Selector 0 calls i, 1
 * calls c, and any other value calls l, each with controller, flag and the completed task. The
 * call's return value becomes the continuation's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the current user controller continuation chosen by selector.
public final class i_2 implements Continuation {

  public final CachedCurrentUserController controller;
  public final boolean flag;
  public final int selector;

  public i_2(CachedCurrentUserController controller, boolean flag, int selector) {
    this.selector = selector;
    this.controller = controller;
    this.flag = flag;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return CachedCurrentUserController.i(this.controller, this.flag, task);
      case 1:
        return CachedCurrentUserController.c(this.controller, this.flag, task);
      default:
        return CachedCurrentUserController.l(this.controller, this.flag, task);
    }
  }

}
