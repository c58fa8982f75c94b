/*
 * Resumes a task chain with a captured OfflineStore and ParseObject, routing to one of ten static
 * methods. Selectors 0 to 5 go to OfflineStore, while 6 to 8 and any other value go to
 * ParseObject. Each branch receives store, object and the completed task in that order, and its
 * result is returned unchanged.
 */
package com.parse;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

// Forwards to the object continuation chosen by selector.
public final class g0_2 implements Continuation {

  public final OfflineStore store;
  public final ParseObject object;
  public final int selector;

  public g0_2(OfflineStore store, ParseObject object, int selector) {
    this.selector = selector;
    this.store = store;
    this.object = object;
  }

  /**
   * Takes its arguments in a different order from the constructor above, but fills the same
   * fields, so both forms dispatch identically.
   */
  public g0_2(ParseObject object, OfflineStore store, int selector) {
    this.selector = selector;
    this.object = object;
    this.store = store;
  }

  @Override
  public final Object then(Task task) {
    switch (selector) {
      case 0:
        return OfflineStore.M(this.store, this.object, task);
      case 1:
        return OfflineStore.y(this.store, this.object, task);
      case 2:
        return OfflineStore.j(this.store, this.object, task);
      case 3:
        return OfflineStore.m0(this.store, this.object, task);
      case 4:
        return OfflineStore.i(this.store, this.object, task);
      case 5:
        return OfflineStore.W(this.store, this.object, task);
      case 6:
        return ParseObject.g(this.store, this.object, task);
      case 7:
        return ParseObject.d(this.store, this.object, task);
      case 8:
        return ParseObject.a(this.store, this.object, task);
      default:
        return ParseObject.z(this.store, this.object, task);
    }
  }

}
