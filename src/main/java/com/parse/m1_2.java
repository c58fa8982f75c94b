/*
 * Wraps one target behind two callback interfaces: call() casts it to ParseQuery and forwards the
 * state, user and task to one of three ParseQuery methods picked by the selector, while a() casts
 * it to ProgressCallback and passes the percentage on.
 */
package com.parse;

import com.parse.boltsinternal.Task;

final public class m1_2
implements ParseQuery.CacheThenNetworkCallable, ProgressCallback {
  // Selects which call the instance forwards to.
  public final int a;
  public final Object b;

  public m1_2(
      Object target,
      int selector) {
    this.a = selector;
    this.b = target;
  }

  public void a(Integer percentDone) {
    ParseFile.c((ProgressCallback) b, percentDone);
  }
  
  @Override
  public Object call(
      ParseQuery.State state,
      ParseUser user,
      Task taskToAwait) {
    switch (a) {
      case 0:
        return ((ParseQuery) b).findAsync(state, user, taskToAwait);
      case 1:
        return ParseQuery.c((ParseQuery) b, state, user, taskToAwait);
      // Every selector other than 0 and 1 lands here.
      default:
        return ParseQuery.h((ParseQuery) b, state, user, taskToAwait);
    }
  }
}
