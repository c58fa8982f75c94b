/*
 * ParseCallback2 adapter over a stored callback. Selector 0 treats it as a CountCallback with an
 * Integer result, and any other value treats it as a ParseCallback1 with a Void result. The error
 * is cast to ParseException in both cases.
 */
package com.parse;

final public class q1_2
implements ParseCallback2 {
  // Selects which call the instance forwards to.
  public final int a;
  public final Object b;

  public q1_2(
      Object target,
      int selector) {
    this.a = selector;
    this.b = target;
  }
  
  @Override
  final public void done(Object result, Throwable error) {
    switch (a) {
      case 0:
        ParseQuery.a((CountCallback) b, (Integer) result, (ParseException) error);
        break;
      default:
        ParseTaskUtils.c((ParseCallback1) b, (Void) result, (ParseException) error);
    }
  }
}
