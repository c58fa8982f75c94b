/*
 * Binds a ParsePinningEventuallyQueue and one EventuallyPin to a continuation. then(Task) calls d
 * for selector 0 and p for any other value, each with queue, pin and the finished task.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the pinning queue continuation chosen by selector.
public final class j1_2 implements Continuation {
  public final ParsePinningEventuallyQueue queue;
  public final EventuallyPin pin;
  public final int selector;

  public j1_2(ParsePinningEventuallyQueue queue, EventuallyPin pin, int selector) {
    this.selector = selector;
    this.queue = queue;
    this.pin = pin;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0: return ParsePinningEventuallyQueue.d(this.queue, this.pin, task);
      default: return ParsePinningEventuallyQueue.p(this.queue, this.pin, task);
    }
  }
}
