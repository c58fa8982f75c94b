/*
 * Connectivity listener that forwards each network status change, with its Context and Intent, to
 * the eventually queue it was built with. Selector 0 casts the queue to ParseCommandCache, and any
 * other value casts it to ParsePinningEventuallyQueue.
 */
package com.parse;

import android.content.Context;
import android.content.Intent;

final public class w0_2
implements ConnectivityNotifier.ConnectivityListener {
  // Selects which call the instance forwards to.
  public final int a;
  public final ParseEventuallyQueue b;

  public w0_2(
      ParseEventuallyQueue queue,
      int selector) {
    this.a = selector;
    this.b = queue;
  }
  
  @Override
  final public void networkConnectivityStatusChanged(Context context, Intent intent) {
    switch (a) {
      case 0:
        ParseCommandCache.c((ParseCommandCache) b, context, intent);
        break;
      default:
        ParsePinningEventuallyQueue.c((ParsePinningEventuallyQueue) b, context, intent);
    }
  }
}
