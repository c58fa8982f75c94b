/*
 * Continues a task chain for one ParseUser. Selector 0 hands the user and task to
 * CachedCurrentUserController.h, and 1 calls the user's own signUpAsync with the task. Selector 2
 * calls ParseUser.L, and any other value calls ParseUser.K.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the user continuation chosen by selector.
public final class g_2 implements Continuation {

  public final int selector;
  public final ParseUser user;

  public g_2(ParseUser user, int selector) {
    this.selector = selector;
    this.user = user;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return CachedCurrentUserController.h(this.user, task);
      case 1:
        return this.user.signUpAsync(task);
      case 2:
        return ParseUser.L(this.user, task);
      default:
        return ParseUser.K(this.user, task);
    }
  }

}
