/*
 * Defers a static ParseObject call on a captured list and name until a task finishes. Which of the
 * two methods runs depends only on the constructor chosen.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.List;

// Selector is fixed by which constructor is used.
public final class f1_2 implements Continuation {

  public final List list;
  public final String name;
  public final int selector;

  public f1_2(List list, String name) {
    this.selector = 0;
    this.list = list;
    this.name = name;
  }

  /**
   * The swapped parameter order selects p. Both branches still receive name, list and the task in
   * the same order.
   */
  public f1_2(String name, List list) {
    this.selector = 1;
    this.name = name;
    this.list = list;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0: return ParseObject.o(this.name, this.list, task);
      default: return ParseObject.p(this.name, this.list, task);
    }
  }
}
