/*
 * Carries a CachedCurrentUserController into a task chain. When the prior task completes, it hands
 * the controller and that task to m for selector 0, or to a for any other selector, and returns
 * the result as the continuation's value.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the current user controller continuation chosen by selector.
public final class f_2 implements Continuation {

  public final CachedCurrentUserController controller;
  public final int selector;

  public f_2(CachedCurrentUserController controller, int selector) {
    this.selector = selector;
    this.controller = controller;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return CachedCurrentUserController.m(this.controller, task);
      default:
        return CachedCurrentUserController.a(this.controller, task);
      }
  }

}
