/*
 * Continuation with two constructor shapes, each fixing the selector. One takes a flag, a
 * TaskCompletionSource and a ParseCallback2 and forwards them to ParseTaskUtils.b. The other takes
 * a String, a List and a flag and forwards them to ParseObject.t. Fields c and d are typed Object
 * so both shapes can share them, and then() casts them back by selector.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

import java.util.List;

final public class w1_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final Object c;
  public final Object d;
  public final boolean b;

  public w1_2(
      boolean flag,
      TaskCompletionSource first,
      ParseCallback2 second) {
    this.a = 0;
    this.b = flag;
    this.c = first;
    this.d = second;
  }

  public w1_2(
      String first,
      List second,
      boolean flag) {
    this.a = 1;
    this.c = first;
    this.d = second;
    this.b = flag;
  }
  
  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return ParseTaskUtils.b(
          b,
          (TaskCompletionSource) c,
          (ParseCallback2) d,
          task);
      default:
        return ParseObject.t((String) c, (List) d, b, task);
    }
  }
}
