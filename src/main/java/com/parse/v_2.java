/*
 * Decider that compares two values using one of six tests picked by the selector. Selector 1 uses
 * plain equals, and the other selectors call OfflineQueryLogic methods.
 */
package com.parse;

final public class v_2
implements OfflineQueryLogic.Decider {
  // Selects which comparison the instance performs.
  public final int a;

  public v_2(
      int selector) {
    this.a = selector;
  }
  
  @Override
  final public boolean decide(Object value, Object other) {
    switch (a) {
      case 0:
        return OfflineQueryLogic.b(value, other);
      case 1:
        // value must be non-null here, or equals throws a NullPointerException.
        return value.equals(other);
      case 2:
        return OfflineQueryLogic.i(value, other);
      case 3:
        return OfflineQueryLogic.k(value, other);
      case 4:
        return OfflineQueryLogic.c(value, other);
      default:
        return OfflineQueryLogic.d(value, other);
    }
  }
}
