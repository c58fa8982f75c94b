// Stand-in for a Guava/WorkManager future dispatcher merged by R8 (invented name); no job of the app reaches it.
package com.google.common.util.concurrent;

import requests.Request2;

public interface TaskDispatcher {
    void enqueueFuture(ListenableFuture<?> future);

    void enqueueRequest(Request2 request);
}
