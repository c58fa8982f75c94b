/*
 * Callable that defers one call on a stored target whose type depends on the selector. Selector 0
 * treats it as a ParseCurrentConfigController, 1 as an Android Context passed to Parse.a, and any
 * other value as a Capture.
 */
package com.parse;

import android.content.Context;

import com.parse.boltsinternal.Capture;

import java.util.concurrent.Callable;

final public class y0_2
implements Callable {
  // Selects which call the instance forwards to.
  public final int a;
  public final Object b;

  public y0_2(
      Object target,
      int selector) {
    this.a = selector;
    this.b = target;
  }

  @Override
  final public Object call() {
    switch (a) {
      case 0:
        return ParseCurrentConfigController.a((ParseCurrentConfigController) b);
      case 1:
        return Parse.a((Context) b);
      default:
        return ParseObject.q((Capture) b);
    }
  }
}
