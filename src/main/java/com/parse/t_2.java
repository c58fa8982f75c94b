/*
 * Continuation that binds an OfflineObjectStore, so a later task step forwards the store and the
 * finished task to OfflineObjectStore.d when the selector is 0, and to OfflineObjectStore.b
 * otherwise.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

final public class t_2
implements Continuation {
  // Selects which call the instance forwards to.
  public final int a;
  public final OfflineObjectStore b;

  public t_2(
      OfflineObjectStore store,
      int selector) {
    this.a = selector;
    this.b = store;
  }

  @Override
  final public Object then(Task task) {
    switch (a) {
      case 0:
        return OfflineObjectStore.d(b, task);
      default:
        return OfflineObjectStore.b(b, task);
    }
  }
}
