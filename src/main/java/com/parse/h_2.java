/*
 * Captures a CachedCurrentUserController and a ParseUser for a later continuation step. When the
 * preceding task completes, then(Task) passes controller, user and task to f, j or e for selectors
 * 0, 1 and 2, or to n for any other value. It returns that call's result.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the current user controller continuation chosen by selector.
public final class h_2 implements Continuation {

  public final ParseUser user;
  public final CachedCurrentUserController controller;
  public final int selector;

  public h_2(CachedCurrentUserController controller, ParseUser user, int selector) {
    this.selector = selector;
    this.controller = controller;
    this.user = user;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return CachedCurrentUserController.f(this.controller, this.user, task);
      case 1:
        return CachedCurrentUserController.j(this.controller, this.user, task);
      case 2:
        return CachedCurrentUserController.e(this.controller, this.user, task);
      default:
        return CachedCurrentUserController.n(this.controller, this.user, task);
    }
  }
}
