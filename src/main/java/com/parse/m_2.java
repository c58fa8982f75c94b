/*
 * Defers a call on a FileObjectStore until call() runs: selector 0 invokes FileObjectStore.a, any
 * other value FileObjectStore.b, each given the stored store.
 */
package com.parse;

import java.util.concurrent.Callable;

final public class m_2
implements Callable {
  // Selects which call the instance forwards to.
  public final int a;
  public final FileObjectStore b;

  public m_2(
      FileObjectStore store,
      int selector) {
    this.a = selector;
    this.b = store;
  }

  @Override
  final public Object call() {
    switch (a) {
      case 0:
        return FileObjectStore.a(b);
      default:
        return FileObjectStore.b(b);
    }
  }
}
