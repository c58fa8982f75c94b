/*
 * Adapts a generic result and error pair to FindCallback by casting the result to List and the
 * error to ParseException.
 */
package com.parse;

import java.util.List;

public abstract class n_2 {
  public static void a(FindCallback callback, Object result, Throwable error) {
    callback.done((List) result, (ParseException) error);
  }
}
