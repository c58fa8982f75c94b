/*
 * Bridges a finished coroutine to other waiters. Registered as a completion handler, it either
 * settles a future completer from a Deferred or, for any other kind, calls a wrapped handler,
 * closes a channel and fails every update still queued in it. The kind given at construction
 * decides how target and extra are cast.
 */
package app.dispatch

import androidx.concurrent.futures.CallbackToFutureAdapter
import app.datastore.UpdateMessage
import app.messaging.Holder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel

class CompletionCallback(val kind: Int, val target: Any, val extra: Any?) : (Throwable?) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(throwable: Throwable?) {

        when (kind) {

            // Kind 0 expects a completer as target and the same Deferred as extra. A cancellation
            // gives a cancelled future and any other error gives an exceptional one. With no error
            // the Deferred already holds a value, so getCompleted cannot throw here.
            0 -> {(target as CallbackToFutureAdapter.Completer<Any?>).apply {
                if (throwable != null) {
                    if (throwable is CancellationException) {
                        setCancelled()
                    } else{
                        setException(throwable)
                    }
                } else {
                    set((extra as Deferred<*>).getCompleted())
                }

            }}
            else -> {
                (target as (Throwable?) -> Unit).invoke(throwable)


                ((extra as Holder).helper as Channel<*>).let{
                    // The channel is closed before draining so no new update can be sent during
                    // the loop; elements already queued can still be received after close.
                    channel ->
                    channel.close(throwable)

                    // Fail every update still queued so its caller does not wait forever
                    do {
                        // tryReceive fails once the channel is empty, so getOrNull yields null and
                        // the loop ends.
                        val next = channel.tryReceive().getOrNull()
                        if (next != null) {
                            (next as UpdateMessage).completion.completeExceptionally(
                                throwable ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                            )
                        }
                    } while (next != null)
                }
            }
        }


    }
}
