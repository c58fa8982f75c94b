/*
 * Completion handler that, for a CancelledWithCode throwable, first stops the worker with that
 * code. It then cancels the future in every case, null input included. cancel(false) does not
 * interrupt a thread already running the future.
 */
package work;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import workcore.RunningWorker;

public final class CancelOnError implements Function1 {
    public final ListenableFuture future;
    public final RunningWorker worker;

    public CancelOnError(
            RunningWorker worker,
            ListenableFuture listenableFuture) {
        this.worker = worker;
        this.future = listenableFuture;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        if (th instanceof CancelledWithCode) {
            this.worker.stop(((CancelledWithCode) th).code);
        }
        this.future.cancel(false);
        return Unit.INSTANCE;
    }
}
