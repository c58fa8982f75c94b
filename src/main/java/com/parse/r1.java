/*
 * Continuation that hands a stored int, a stored command list and the finished task to
 * ParseRESTObjectBatchCommand.f. The int is passed straight through, not switched on.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.ArrayList;

final public class r1
implements Continuation {
  public final int a;
  public final ArrayList b;

  public r1(
      ArrayList commands,
      int index) {
    this.a = index;
    this.b = commands;
  }
  
  @Override
  final public Object then(Task task) {
    return ParseRESTObjectBatchCommand.f(a, b, task);
  }
}
