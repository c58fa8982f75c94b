/*
 * Adapts a bare error to SaveCallback by casting it to ParseException.
 */
package com.parse;

public abstract class z1_2 {
  public static void a(SaveCallback callback, Throwable error) {
    callback.done((ParseException) error);
  }
}
