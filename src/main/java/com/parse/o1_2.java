/*
 * Callable with two constructor shapes. One takes a ParseQuery plus a TaskCompletionSource and
 * forwards to one of three ParseQuery methods by selector. The other takes a CacheQueryController
 * plus a session token and forwards to CacheQueryController.c. Field d holds either the completion
 * source or the token, and call() casts it back.
 */
package com.parse;

import com.parse.boltsinternal.TaskCompletionSource;

import java.util.concurrent.Callable;

final public class o1_2
implements Callable {
  // Selects which call the instance forwards to.
  public final int a;
  public final Object b;
  public final Object d;
  public final ParseQuery.State c;

  public o1_2(
      CacheQueryController target,
      ParseQuery.State state,
      String sessionToken) {
    // Fixed at 3 so call() reaches the default branch.
    this.a = 3;
    this.b = target;
    this.d = sessionToken;
    this.c = state;
  }

  public o1_2(
      ParseQuery target,
      ParseQuery.State state,
      TaskCompletionSource tcs,
      int selector) {
    this.a = selector;
    this.b = target;
    this.c = state;
    this.d = tcs;
  }

  @Override
  final public Object call() throws ParseException {
    switch (a) {
      case 0:
        return ParseQuery.i((ParseQuery) b, c, (TaskCompletionSource) d);
      case 1:
        return ParseQuery.f((ParseQuery) b, c, (TaskCompletionSource) d);
      case 2:
        return ParseQuery.l((ParseQuery) b, c, (TaskCompletionSource) d);
      default:
        return CacheQueryController.c((CacheQueryController) b, c, (String) d);
    }
  }
}
