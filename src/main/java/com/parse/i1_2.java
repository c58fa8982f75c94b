/*
 * Lets a ParsePinningEventuallyQueue be resumed from a task chain, with the queue and a selector
 * fixed at construction. then(Task) passes the queue and the finished task to r, h, a or o for
 * selectors 0 to 3, or to m for any other value.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the pinning queue continuation chosen by selector.
public final class i1_2 implements Continuation {

  public final ParsePinningEventuallyQueue queue;
  public final int selector;

  public i1_2(ParsePinningEventuallyQueue queue, int selector) {
    this.selector = selector;
    this.queue = queue;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0: return ParsePinningEventuallyQueue.r(this.queue, task);
      case 1: return ParsePinningEventuallyQueue.h(this.queue, task);
      case 2: return ParsePinningEventuallyQueue.a(this.queue, task);
      case 3: return ParsePinningEventuallyQueue.o(this.queue, task);
      default: return ParsePinningEventuallyQueue.m(this.queue, task);
    }
  }
}
