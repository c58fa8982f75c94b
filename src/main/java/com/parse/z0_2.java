/*
 * Continuation that carries a ParseFile, an earlier Task, a String and a ProgressCallback. When
 * the next task finishes, then() passes them to ParseFile.e or ParseFile.f in the order file,
 * callback, earlier task, finished task, string.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class z0_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final ParseFile b;
  public final Task c;
  public final String d;
  public final ProgressCallback e;

  public z0_2(
      ParseFile file,
      String name,
      ProgressCallback callback,
      Task antecedent) {
    // The constructor used picks the target: name before antecedent gives selector 0, and
    // antecedent first gives 1.
    this.a = 0;
    this.b = file;
    this.d = name;
    this.e = callback;
    this.c = antecedent;
  }

  public z0_2(
      ParseFile file,
      Task antecedent,
      String name,
      ProgressCallback callback) {
    this.a = 1;
    this.b = file;
    this.c = antecedent;
    this.d = name;
    this.e = callback;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return ParseFile.e(b, e, c, task, d);
      default:
        return ParseFile.f(b, e, c, task, d);
    }
  }
}
