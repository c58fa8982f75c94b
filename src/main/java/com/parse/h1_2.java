/*
 * Holds the queue, object, REST command and TaskCompletionSource needed by one of two
 * ParsePinningEventuallyQueue steps, so the step can run once an earlier task completes. Both
 * steps receive the same five values, with the object first and the task just before the
 * completion source.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

// Selector is fixed by which constructor is used.
public final class h1_2 implements Continuation {
  public final ParsePinningEventuallyQueue queue;
  public final ParseRESTCommand restCommand;
  public final ParseObject object;
  public final TaskCompletionSource completionSource;
  public final int selector;

  /**
   * Placing the object before the command selects 1, which routes to b.
   */
  public h1_2(ParsePinningEventuallyQueue queue, ParseObject object, ParseRESTCommand restCommand, TaskCompletionSource completionSource) {
    this.selector = 1;
    this.queue = queue;
    this.object = object;
    this.restCommand = restCommand;
    this.completionSource = completionSource;
  }

  /**
   * Placing the command before the object selects 0, which routes to g.
   */
  public h1_2(ParsePinningEventuallyQueue queue, ParseRESTCommand restCommand, ParseObject object, TaskCompletionSource completionSource) {
    this.selector = 0;
    this.queue = queue;
    this.restCommand = restCommand;
    this.object = object;
    this.completionSource = completionSource;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return ParsePinningEventuallyQueue.g(this.object, queue, restCommand, task, completionSource);
      default: return ParsePinningEventuallyQueue.b(this.object, queue, restCommand, task, completionSource);
    }
  }
}
