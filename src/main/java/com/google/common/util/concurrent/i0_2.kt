/*
 * A Runnable that runs one of three jobs, picked by the integer a, with the untyped fields b
 * through f cast to the types that job needs. Case 0 hands a finished future on to a result
 * future, or cancels a task that has not yet started once a watched future is cancelled. Case 1
 * runs an Action and reports its outcome. Any other value paces progress updates for an image load
 * and posts them to the main looper.
 */
package com.google.common.util.concurrent

import android.os.Handler
import android.os.Looper
import android.os.Trace
import android.util.Log
import android.widget.ImageView
import androidx.lifecycle.a0_2
import app.image.DatabaseHelper
import com.bumptech.glide.d_2
import function.Action
import future.ResultSink
import imageloader.SizeReadyCallback
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import operation.FailureState
import operation.OperationLauncher
import ui.ProgressUpdateTask
import work.SchedulerTask

/**
 * Each field must hold the type the chosen case casts it to, or run throws ClassCastException.
 */
class i0_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val a: Int
) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val taskFuture = b as i1_2<*>
                val resultFuture = c as g1_2<Any?>
                val future = d as ListenableFuture<*>
                val listenableFuture = e as ListenableFuture<*>
                val runState = f as k0_2
                // Once the task future is done, its outcome is handed over through setFuture, and
                // cancellation is checked only when it is not done.
                if (taskFuture.isDone()) {
                    resultFuture.setFuture(future)
                } else if (listenableFuture.isCancelled()) {
                    k0_2.e
                    // The compareAndSet lets only one caller move the state from NOT_RUN to
                    // CANCELLED, and cancel(false) does not interrupt a running task.
                    if (runState.compareAndSet(j0_2.NOT_RUN, j0_2.CANCELLED)) {
                        taskFuture.cancel(false)
                    }
                }
            }

            1 -> {
                b as OperationLauncher
                val label = c as String
                val block = d as Action
                val liveData = e as a0_2
                val resultSink = f as ResultSink
                val traceEnabled = d_2.u()
                try {
                    if (traceEnabled) {
                        Trace.beginSection(d_2.F(label))
                    }
                    // Run the block and report its outcome to both the live data and the result sink
                    try {
                        block.invoke()
                        val success = OperationLauncher.SUCCESS
                        liveData.g(success)
                        resultSink.succeed(success)
                    } catch (error: Throwable) {
                        liveData.g(FailureState(error))
                        resultSink.fail(error)
                    }
                } finally {
                    // The finally block ends the section even when a reporting call throws, which
                    // keeps beginSection and endSection paired.
                    if (traceEnabled) {
                        Trace.endSection()
                    }
                }
            }

            else -> {
                val helper = b as DatabaseHelper
                val url = c as String
                val reference = d as WeakReference<*>
                val callback = e as SizeReadyCallback
                val completion = f as SchedulerTask
                val activeLoads = helper.activeLoads as ConcurrentHashMap<String, *>
                // Simulated progress: posts updates in steps of 100 up to 1000 while the load is still active
                var progress = 0
                // A full run posts eleven updates, at 0, 100 and so on up to 1000, about 30 ms
                // apart.
                while (progress <= 1000) {
                    if (!activeLoads.containsKey(url) || Thread.currentThread().isInterrupted) {
                        Log.d("SimpleImageLoader", "Progress simulation interrupted for: " + url)
                        break
                    }
                    if ((reference.get() as ImageView?) == null) {
                        Log.w("SimpleImageLoader", "ImageView was garbage collected, stopping progress simulation")
                        break
                    }
                    Handler(Looper.getMainLooper()).post(ProgressUpdateTask(reference, callback, url, progress))
                    try {
                        Thread.sleep(30L)
                        progress += 100
                    } catch (interrupted: InterruptedException) {
                        Log.d("SimpleImageLoader", "Progress thread interrupted")
                        // Setting the interrupt flag again lets code above this runnable still see
                        // the interruption.
                        Thread.currentThread().interrupt()
                        break
                    }
                }
                // The completion is posted only while the url is still in activeLoads, so a load
                // removed in the meantime gets no completion.
                if (activeLoads.containsKey(url)) {
                    Handler(Looper.getMainLooper()).post(completion)
                }
                (helper.progressTasks as ConcurrentHashMap<String, *>).remove(url)
            }
        }
    }
}
