/*
 * Adapts a task continuation to a call on CachedCurrentInstallationController. The constructor
 * captures a controller, an installation and a selector. Each then(Task) call passes those two
 * captured objects and the finished task to one static method picked by the selector, and returns
 * that method's result unchanged.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the installation controller continuation chosen by selector.
public final class e_2 implements Continuation {
  public final int selector;

  public final ParseInstallation installation;
  public final CachedCurrentInstallationController controller;

  public e_2(CachedCurrentInstallationController controller, ParseInstallation installation, int selector) {
    this.selector = selector;
    this.controller = controller;
    this.installation = installation;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return CachedCurrentInstallationController.b(this.controller, installation, task);
      case 1:
        return CachedCurrentInstallationController.a(this.controller, installation, task);
      // Any selector other than 0 or 1 reaches d, so an unexpected selector value does not raise
      // an error here.
      default:
        return CachedCurrentInstallationController.d(this.controller, installation, task);

    }

  }
}
