/*
 * Adapts a generic result and error pair to GetCallback by casting the result to ParseObject and
 * the error to ParseException.
 */
package com.parse;

public abstract class o_2 {
  public static void a(GetCallback callback, Object result, Throwable error) {
    callback.done((ParseObject) result, (ParseException) error);
  }
}
