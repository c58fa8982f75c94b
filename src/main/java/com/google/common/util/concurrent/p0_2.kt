/*
 * Runs one of many unrelated jobs picked by an integer task code, each acting on two untyped
 * arguments that the chosen branch casts to the types it expects. The constructors only store the
 * code and the arguments, and run() and toString() switch on the code. Any code outside 0 to 28
 * runs the long measurement start-up sequence. firstArg is the only state that changes after
 * construction: the dispatcher worker loop and drainTasks keep their current task in it, and
 * toString reads it back to report what is running. Because the arguments are cast rather than
 * checked, each code must be built with arguments of the matching types in the matching slots.
 */
package com.google.common.util.concurrent

import android.app.Application
import android.app.job.JobScheduler
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Process
import android.os.RemoteException
import android.os.SystemClock
import android.security.NetworkSecurityPolicy
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.internal.ads.zzbaj
import com.google.android.gms.internal.ads.zzbhv
import com.google.android.gms.internal.ads.zzbie
import com.google.android.gms.internal.ads.zzbjw
import com.google.android.gms.internal.ads.zzbzm
import com.google.android.gms.internal.ads.zzcem
import com.google.android.gms.internal.ads.zzdul
import com.google.android.gms.internal.ads.zzhbi
import com.google.android.gms.internal.measurement.zzaif
import com.google.android.gms.internal.measurement.zzbs
import com.google.android.gms.internal.measurement.zzin

import java.io.EOFException
import java.io.File
import java.security.SecureRandom
import java.util.EnumMap
import java.util.Random
import java.util.concurrent.ExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level

import org.json.JSONException
import org.json.JSONObject

import measurement.AppIdentity
import measurement.ComponentHost
import measurement.ConsentSettings
import measurement.ConsentType
import measurement.ConsentStatus
import measurement.DelayedTask
import measurement.DmaConsent
import measurement.EventRecorder
import measurement.GoogleAppIdResolver
import measurement.InitParams
import measurement.InstallReferrerRequest
import measurement.LifecycleComponent
import measurement.MeasurementCore
import measurement.MeasurementFlags
import measurement.MeasurementLog
import measurement.MeasurementUtils
import measurement.ScheduledRunner
import measurement.ServiceClient
import measurement.StorageComponent
import measurement.TcfPreferenceListener
import measurement.TriggerUri
import measurement.UploadScheduler

import app.ads2.AdRequestInfo
import adsclient.AdRequestParcels

/**
 * Runnable that runs one of several small jobs, chosen by [taskType], on the two arguments it holds.
 */
class p0_2 : Runnable {

    /**
     * Selects the branch in run() and toString(). Codes 0 to 28 each have their own branch in
     * run(), any other value falls through to the measurement start-up branch, and toString() only
     * customises codes 0 and 10.
     */
    @JvmField
    val taskType: Int

    /**
     * Mutable, unlike the other fields. Code 9 overwrites it with each next task it pulls, and
     * drainTasks stores the runnable it is executing and sets it back to null afterwards, which
     * toString for code 10 relies on.
     */
    @JvmField
    var firstArg: Any?

    @JvmField
    val secondArg: Any?

    constructor(firstArg: Any?, secondArg: Any?, taskType: Int, z: Boolean) {
        // Stores the two object parameters crossed over: a call with (a, b, code, flag) ends up
        // with firstArg == b and secondArg == a. Callers of this overload must pass the arguments
        // in the reverse of the order run() reads them.
        this.taskType = taskType
        this.firstArg = secondArg
        this.secondArg = firstArg
    }

    /**
     * Stores the arguments exactly as given, so run() sees firstArg and secondArg in the order
     * passed here.
     */
    constructor(taskType: Int, firstArg: Any?, secondArg: Any?) {
        this.taskType = taskType
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * Builds task 28. The service goes into firstArg and the request into secondArg, matching the
     * casts in that branch of run().
     */
    constructor(request: InstallReferrerRequest, service: zzbs, unused: InstallReferrerRequest) : this(28, service, request)

    /**
     * Builds task 10 with the executor in secondArg and no current runnable, so toString() reports
     * the executor state until drainTasks takes its first task.
     */
    constructor(executor: f1_2) : this(10, null, executor)

    /**
     * Builds task 8 with the listener in firstArg and the possibly null error in secondArg. In
     * run(), a null error means success.
     */
    constructor(listener: dbtasks.TaskCompletionListener, error: database.DbError?, reference: database.DbReference?) : this(8, listener, error)

    /**
     * Describes tasks 0 and 10 in detail. Every other code falls back to the default object
     * description.
     */
    override fun toString(): String {
        when (this.taskType) {
            0 -> {
                // Builds the text from a helper named after this class. A new value node holding
                // the callback is linked after the helper's current last node and then becomes the
                // last node, so the helper's output includes the callback.
                val toStringHelper = loader.TextHelper(this::class.java.simpleName)
                val c2 = this.secondArg as futures.TriggerCallback
                val valueHolder = chains.LinkedValue(1, false)
                (toStringHelper.last as chains.LinkedValue).link = valueHolder
                toStringHelper.last = valueHolder
                valueHolder.value = c2
                return toStringHelper.toString()
            }
            10 -> {
                // A non-null firstArg means drainTasks is in the middle of running that runnable,
                // so it is reported as the one running.
                val b2 = this.firstArg as Runnable?
                return if (b2 != null) {
                    "SequentialExecutorWorker{running=$b2}"
                } else {
                    val builder = StringBuilder("SequentialExecutorWorker{state=")
                    // Maps the executor state code to a name. For example, a state of 3 gives
                    // "SequentialExecutorWorker{state=QUEUED}", and any code other than 1 to 4
                    // prints "null".
                    val c2: Int = (this.secondArg as f1_2).c
                    builder.append(
                        when (c2) {
                            1 -> "IDLE"
                            2 -> "QUEUING"
                            4 -> "RUNNING"
                            3 -> "QUEUED"
                            else -> "null"
                        }
                    )
                    builder.append("}")
                    builder.toString()
                }
            }
            else -> return super.toString()
        }
    }

    override fun run() {
        when (this.taskType) {
            0 -> {
                // Hands the outcome of the future in firstArg to the callback in secondArg. Only
                // when no failure is found does it go on to record the callback's trigger URI.
                val c2 = this.secondArg as futures.TriggerCallback
                val b2 = this.firstArg as ListenableFuture<*>
                // When the future can report a failure directly, that failure goes to the callback
                // at once and the rest of the branch is skipped.
                if (b2 is futureaccess.FastFailureFuture) {
                    val failed = (b2 as futureaccess.FastFailureFuture).tryInternalFastPathGetFailure()
                    if (failed != null) {
                        c2.onFailure(failed)
                        return
                    }
                }
                // If this call throws ExecutionException, the callback receives its cause. Any
                // other throwable is passed on as it is. In both cases the method returns before
                // anything is stored.
                try {
                    r0_2.b(b2)
                } catch (e1: ExecutionException) {
                    c2.onFailure(e1.cause)
                    return
                } catch (e2: Throwable) {
                    c2.onFailure(e2)
                    return
                }
                // The success path must run on the recorder's worker thread. It adds the URI's
                // source and timestamp to the stored map and then writes the whole map back to
                // preferences.
                val c4 = c2.recorder as EventRecorder
                c4.checkOnWorkerThread()
                val m1Var = c4.core as MeasurementCore
                val storedPrefs = m1Var.prefs
                MeasurementCore.checkCreated(storedPrefs)
                val triggerUris = storedPrefs.getTriggerUris()
                val u3Var = c2.triggerUri as TriggerUri
                triggerUris.put(u3Var.source, u3Var.timestamp)
                val savedPrefs = m1Var.prefs
                MeasurementCore.checkCreated(savedPrefs)
                // Flattens the map into two parallel arrays with the same index order. For
                // example, entries {1:100, 3:250} read in that order give sources [1, 3] and
                // timestamps [100, 250], so entry i can be rebuilt from index i of each array.
                val sources = IntArray(triggerUris.size())
                val timestamps = LongArray(triggerUris.size())
                for (i2 in 0 until triggerUris.size()) {
                    sources[i2] = triggerUris.keyAt(i2)
                    timestamps[i2] = triggerUris.valueAt(i2) as Long
                }
                val bundle = Bundle()
                bundle.putIntArray("uriSources", sources)
                bundle.putLongArray("uriTimestamps", timestamps)
                // Any reader of the stored trigger URIs must use the same two bundle keys and
                // expect arrays of equal length.
                savedPrefs.triggerUris.setBundle(bundle)
                // Clears the fetching flag and resets the attempt counter to 1 before asking for
                // the next trigger. The next fetch therefore starts with a fresh counter instead
                // of continuing this one.
                c4.fetchingTriggers = false
                c4.triggerAttempt = 1
                val f1Var = m1Var.log
                MeasurementCore.checkReady(f1Var)
                f1Var.verbose.logArg("Successfully registered trigger URI", u3Var.uri)
                c4.fetchNextTrigger()
            }
            1 -> {
                // Finishes binding a service connection while holding the connection's lock. A
                // null binder fails the connection, and a RemoteException while wrapping the
                // binder fails it and returns. Otherwise the handle is stored, the state becomes 2
                // and a connection task is queued on the client's executor.
                val b22 = this.firstArg as ipc.IpcConnection
                val c22 = this.secondArg as IBinder?
                synchronized(b22) {
                    if (c22 == null) {
                        b22.fail("Null service connection")
                    } else {
                        try {
                            b22.messenger = binder.ConnectionHandle(c22)
                        } catch (e1: RemoteException) {
                            b22.fail(e1.message)
                            return
                        }
                        // The state is set while the lock is still held and before the follow-up
                        // task is queued, so that task can only ever see the new state.
                        b22.state = 2
                        (b22.client.executor as ScheduledExecutorService).execute(ipc.ConnectionTask(b22, 0))
                    }
                }
            }
            2 -> {
                // Times out one request. If the request id is no longer pending, the branch
                // returns without doing anything. Otherwise the request is logged, removed, failed
                // with a timeout exception, and the connection is asked to unbind if it has become
                // idle, all as one step for other code that locks the same connection.
                val b3 = this.firstArg as ipc.IpcConnection
                val a2 = (this.secondArg as ipc.IpcRequest).requestId
                synchronized(b3) {
                    val request = b3.pendingRequests.get(a2) as ipc.IpcRequest? ?: return
                    Log.w("MessengerIpcClient", "Timing out request: $a2")
                    b3.pendingRequests.remove(a2)
                    request.fail(ipc.RequestException("Timed out waiting for response", null))
                    b3.unbindIfIdle()
                }
            }
            3 -> {
                // Handles an incoming WebSocket text message. Messages that arrive after close are
                // ignored, and every other message resets the keep-alive. While a frame buffer
                // exists, the text is handed over as the next frame.
                val c23 = (this.secondArg as binder.ConnectionHandle).target as realtime.WebSocketConnection
                var text: String? = this.firstArg as String
                if (c23.closed) {
                    return
                }
                c23.resetKeepAlive()
                if (c23.frameBuffer != null) {
                    c23.handleText(text)
                } else {
                    var counted = false
                    // Only texts of up to six characters are tried as a number. "3" calls
                    // expectFrames(3) and is then dropped. "0" parses but announces nothing and is
                    // also dropped. "hello" fails to parse, so it is treated as a single frame and
                    // handled.
                    if (text!!.length <= 6) {
                        try {
                            val frameCount = Integer.parseInt(text)
                            if (frameCount > 0) {
                                c23.expectFrames(frameCount)
                            }
                            text = null
                            counted = true
                        } catch (e2: NumberFormatException) {
                        }
                    }
                    // A short numeric message announces the frame count; anything else is a single frame.
                    if (!counted) {
                        c23.expectFrames(1)
                    }
                    if (text != null) {
                        c23.handleText(text)
                    }
                }
            }
            4 -> {
                // Logs an error whose cause is an EOFException as a plain EOF with no throwable
                // attached, and logs any other error together with the error itself. Both cases
                // then close the connection and notify its listeners.
                val b4 = this.secondArg as binder.ConnectionHandle
                val error: Throwable = this.firstArg as websocket.SocketError
                val th = error.cause
                if (th != null && th is EOFException) {
                    (b4.target as realtime.WebSocketConnection).logger.log(null, "WebSocket reached EOF.")
                } else {
                    (b4.target as realtime.WebSocketConnection).logger.log(error, "WebSocket error.")
                }
                realtime.WebSocketConnection.closeAndNotify(b4.target as realtime.WebSocketConnection)
            }
            5 -> {
                // Sets the owning activity window's background to the drawable in secondArg, which
                // may be null.
                val b5 = this.firstArg as overlay.BackgroundLoader
                (b5.owner as overlay.OverlayController).activity.getWindow().setBackgroundDrawable(this.secondArg as BitmapDrawable?)
            }
            // Clears the stored pending retry before running the reconnect, so the retry state no
            // longer refers to this run while the reconnect executes.
            6 -> {
                (this.secondArg as retry.RetryState).scheduledRetry = null
                (this.firstArg as realtime.ReconnectTask).run()
            }
            7 -> {
                // Loads the ad preferences file into the manager. The preferences and editor are
                // obtained outside the lock, and every field is then read under the manager's
                // lock. Each read uses the field's current value as its default, so a missing key
                // keeps the value the manager already has.
                val b7 = this.firstArg as app.core.AdSharedPreferenceManager
                val c24 = this.secondArg as Context
                val sharedPreferencesH0 = c24.getSharedPreferences("admob", 0)
                val editorEdit = sharedPreferencesH0.edit()
                try {
                    val lock = b7.lock
                    synchronized(lock) {
                        b7.preferences = sharedPreferencesH0
                        b7.editor = editorEdit
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()
                        b7.useHttps = b7.preferences.getBoolean("use_https", b7.useHttps)
                        b7.contentUrlOptedOut = b7.preferences.getBoolean("content_url_opted_out", b7.contentUrlOptedOut)
                        b7.contentUrlHashes = b7.preferences.getString("content_url_hashes", b7.contentUrlHashes)
                        b7.gadIdless = b7.preferences.getBoolean("gad_idless", b7.gadIdless)
                        b7.contentVerticalOptedOut = b7.preferences.getBoolean("content_vertical_opted_out", b7.contentVerticalOptedOut)
                        b7.contentVerticalHashes = b7.preferences.getString("content_vertical_hashes", b7.contentVerticalHashes)
                        b7.versionCode = b7.preferences.getInt("version_code", b7.versionCode)
                        // When both flag checks are true, the app settings are reset to an empty
                        // value with timestamp 0 instead of being read from storage.
                        if (zzbjw.zzg.zze() as Boolean && adsclient.ClientRegistry.instance.flagStore.zzc()) {
                            b7.appSettings = zzcem("", 0L)
                        } else {
                            val str2H0 = b7.preferences.getString("app_settings_json", b7.appSettings.zzd())
                            val jH0 = b7.preferences.getLong("app_settings_last_update_ms", b7.appSettings.zzb())
                            b7.appSettings = zzcem(str2H0, jH0)
                        }
                        b7.appLastBackgroundTimeMs = b7.preferences.getLong("app_last_background_time_ms", b7.appLastBackgroundTimeMs)
                        b7.requestInSessionCount = b7.preferences.getInt("request_in_session_count", b7.requestInSessionCount)
                        b7.firstAdRequestTimeMs = b7.preferences.getLong("first_ad_req_time_ms", b7.firstAdRequestTimeMs)
                        b7.neverPoolSlots = b7.preferences.getStringSet("never_pool_slots", b7.neverPoolSlots)
                        b7.displayCutout = b7.preferences.getString("display_cutout", b7.displayCutout)
                        b7.appMeasurementNpa = b7.preferences.getInt("app_measurement_npa", b7.appMeasurementNpa)
                        b7.sdAppMeasureNpa = b7.preferences.getInt("sd_app_measure_npa", b7.sdAppMeasureNpa)
                        b7.sdAppMeasureNpaTimestamp = b7.preferences.getLong("sd_app_measure_npa_ts", b7.sdAppMeasureNpaTimestamp)
                        b7.inspectorInfo = b7.preferences.getString("inspector_info", b7.inspectorInfo)
                        b7.linkedDevice = b7.preferences.getBoolean("linked_device", b7.linkedDevice)
                        b7.linkedAdUnit = b7.preferences.getString("linked_ad_unit", b7.linkedAdUnit)
                        b7.inspectorUiStorage = b7.preferences.getString("inspector_ui_storage", b7.inspectorUiStorage)
                        b7.iabTcfString = b7.preferences.getString("IABTCF_TCString", b7.iabTcfString)
                        b7.consentForCookies = b7.preferences.getInt("gad_has_consent_for_cookies", b7.consentForCookies)
                        b7.installReferrerReported = b7.preferences.getBoolean("is_install_referrer_reported", b7.installReferrerReported)
                        b7.totalInflightAdLimit = b7.preferences.getInt("total_inflight_ad_limit", b7.totalInflightAdLimit)
                        b7.defaultQueueCapacity = b7.preferences.getInt("default_queue_capacity", b7.defaultQueueCapacity)
                        // The settings default to "{}" when absent. Invalid JSON is only logged,
                        // and the field keeps its earlier value.
                        try {
                            b7.nativeAdvancedSettings = JSONObject(b7.preferences.getString("native_advanced_settings", "{}"))
                        } catch (e1: JSONException) {
                            val logLevel = adsinternal.AdLogGate.verbosity
                            adslogging.AdLog.warn("Could not convert native advanced settings to json object", e1)
                        }
                        // Called last and still under the lock, so it sees every field loaded
                        // above.
                        b7.onPreferencesLoaded()
                    }
                } catch (e1: Throwable) {
                    adsruntime.AdsRuntime.instance.exceptionReporter.zzg(e1, "AdSharedPreferenceManagerImpl.initializeOnBackgroundThread")
                    adsinternal.AdLogGate.logError("AdSharedPreferenceManagerImpl.initializeOnBackgroundThread, errorMessage = ", e1)
                }
            }
            8 -> {
                // Completes the listener's task source: a non-null error becomes an exception
                // whose message carries the error's message, and a null error completes it with a
                // null result.
                val b8 = this.firstArg as dbtasks.TaskCompletionListener
                val c25 = this.secondArg as database.DbError?
                val completion = b8.source
                if (c25 != null) {
                    val s1: String = "Firebase Database error: ${c25.message}"
                    completion.setException(database.DbException(s1))
                } else {
                    completion.setResult(null)
                }
            }
            9 -> {
                // Worker loop for a limited dispatcher. An exception from a task goes to the
                // exception handler and does not stop the loop. The next task is pulled after each
                // run, and a null next task ends the worker.
                try {
                    var iRun = 0
                    while (true) {
                        try {
                            (this.firstArg as Runnable).run()
                        } catch (e1: Throwable) {
                            coroutine.ExceptionHandling.handleException(coroutinecontext.EmptyContext.EMPTY, e1)
                        }
                        val runnableR = (this.secondArg as dispatching.LimitedDispatcher).nextTask() ?: return
                        this.firstArg = runnableR
                        // Hand the worker back to the dispatcher every 16 tasks so others get a turn.
                        if (++iRun >= 16) {
                            val dispatcher = this.secondArg as dispatching.LimitedDispatcher
                            if (dispatching.DispatchSupport.isDispatchNeeded(dispatcher.dispatcher, dispatcher)) {
                                val redispatcher = this.secondArg as dispatching.LimitedDispatcher
                                dispatching.DispatchSupport.dispatch(redispatcher.dispatcher, redispatcher, this)
                                return
                            }
                        }
                    }
                } catch (e1: Throwable) {
                    val dispatcher = this.secondArg as dispatching.LimitedDispatcher
                    synchronized(dispatcher.lock) {
                        dispatching.LimitedDispatcher.runningWorkers.decrementAndGet(dispatcher)
                    }
                    throw e1
                }
            }
            10 -> {
                // Runs the executor's queue. Only an Error is caught here, because task exceptions
                // are logged inside drainTasks. The state is reset to 1, shown as IDLE by
                // toString, under the queue lock so the executor is not left marked as running,
                // and the Error is rethrown.
                try {
                    drainTasks()
                    return
                } catch (e1: Error) {
                    synchronized((this.secondArg as f1_2).b) {
                        (this.secondArg as f1_2).c = 1
                    }
                    throw e1
                }
            }
            11 -> {
                // Logs the work spec's id and hands the spec to the delayed scheduler's underlying
                // scheduler.
                val logger = workcore.WorkLogger.get()
                val tag = tracking.DelayedWorkScheduler.TAG
                val spec = this.firstArg as work.model.WorkSpec
                logger.debug(tag, "Scheduling work " + spec.id)
                (this.secondArg as tracking.DelayedWorkScheduler).scheduler.schedule(spec)
            }
            12 -> {
                // Must run on the main thread. It marks the first draw as done both in the startup
                // tracker and in the listener's state, removes the listener held in firstArg from
                // the view's observer, and clears the pending callbacks so they are not kept after
                // the first draw.
                val tracker = startup.StartupTracker.getInstance()
                threadutil.MainThreadChecks.assertMainThread()
                tracker.firstDrawDone.set(true)
                (this.secondArg as firstdraw.FirstDrawListener).state.drawn = true
                val view = (this.secondArg as firstdraw.FirstDrawListener).view
                val listener = this.firstArg as firstdraw.FirstDrawListener
                view.viewTreeObserver.removeOnDrawListener(listener)
                (this.secondArg as firstdraw.FirstDrawListener).state.callbacks.clear()
            }
            13 -> {
                (this.firstArg as recreate.LifecycleCheck).pendingActivity = this.secondArg
            }
            14 -> {
                (this.firstArg as Application).unregisterActivityLifecycleCallbacks(this.secondArg as recreate.LifecycleCheck)
            }
            15 -> {
                // Calls the activity thread's stop method through reflection, using the variant
                // that takes a reason when it is available and the three-argument one otherwise.
                // secondArg is the activity token and firstArg the activity thread.
                val activityToken = this.secondArg
                val activityThread = this.firstArg
                try {
                    val stopMethod = recreate.StopMethods.stopWithReason
                    if (stopMethod != null) {
                        stopMethod.invoke(activityThread, activityToken, java.lang.Boolean.FALSE, "AppCompat recreation")
                    } else {
                        recreate.StopMethods.stop.invoke(activityThread, activityToken, java.lang.Boolean.FALSE)
                    }
                } catch (e2: RuntimeException) {
                    // Only a plain RuntimeException, not a subclass, whose message starts with
                    // "Unable to stop" is rethrown. Other runtime exceptions end here without
                    // logging, and only checked throwables reach the log below.
                    if (e2.javaClass == RuntimeException::class.java && e2.message != null
                        && e2.message!!.startsWith("Unable to stop")
                    ) {
                        throw e2
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
            16 -> {
                // Fires the pending events in list order. Each event is logged first when the
                // holder's helper allows logging. The loop uses the size read once at the start.
                val holder = this.secondArg as chains.LinkedValue
                val pending = this.firstArg as ArrayList<*>
                val size = pending.size
                var i1 = 0
                while (i1 < size) {
                    val item = pending[i1]
                    i1++
                    val event = item as events.PendingEvent
                    if ((holder.link as loader.TextHelper).isLoggable()) {
                        (holder.link as loader.TextHelper).log(null, "Raising " + event.toString())
                    }
                    event.fire()
                }
            }
            17 -> {
                // Only the first element of the array is used. When it is null, the callback is
                // not called at all.
                val collector = this.firstArg as jsbridge.SignalCollector
                val zzdulVarArr = this.secondArg as Array<zzdul?>
                val zzdulVar = zzdulVarArr[0]
                if (zzdulVar != null) {
                    collector.callback.zzc(zzhbi.zza(zzdulVar))
                }
            }
            18 -> {
                // Adds click signals to the clicked URL before handing it to the click handler.
                // The click-signal object is used when the flag is on and that object exists, and
                // the signal appender is used otherwise.
                val jsInterface = this.firstArg as jsbridge.TaggingJsInterface
                val string = this.secondArg as String
                val webView = jsInterface.webView
                val mainContext = jsInterface.context
                var clickUri = Uri.parse(string)
                try {
                    val zznu: zzbhv = zzbie.zznu
                    val booleanValue2 = adsclient.ClientRegistry.instance.flagStore.zzd(zznu) as Boolean
                    val clickSignals = jsInterface.clickSignals
                    clickUri = if (booleanValue2 && clickSignals != null) {
                        clickSignals.zza(clickUri, mainContext, webView, null)
                    } else {
                        jsInterface.signalAppender.zzd(clickUri, mainContext, webView, null)
                    }
                } catch (e: zzbaj) {
                    val logLevel = adsinternal.AdLogGate.verbosity
                    adslogging.AdLog.report("Failed to append the click signal to URL: ", e)
                    adsruntime.AdsRuntime.instance.exceptionReporter.zzg(e, "TaggingLibraryJsInterface.recordClick")
                }
                // Runs in every case, with either the signed URL or the original one.
                jsInterface.clickHandler.zzb(clickUri.toString(), null, null, null)
            }
            19 -> {
                // Looks up the work spec by the id in firstArg. Only a spec that exists and whose
                // constraints differ from NONE is tracked. Under the scheduler's lock the spec and
                // its constraint-listening job are stored under the same key taken from the spec.
                val spec = (this.secondArg as scheduling.WorkScheduler).environment.workSpecDao.getWorkSpec(this.firstArg as String)
                if (spec != null && workcore.Constraints.NONE != spec.constraints) {
                    synchronized((this.secondArg as scheduling.WorkScheduler).lock) {
                        (this.secondArg as scheduling.WorkScheduler).constrainedSpecs.put(com.bumptech.glide.d_2.o(spec), spec)
                        val scheduler = this.secondArg as scheduling.WorkScheduler
                        val job = constraints.ConstraintListening.listen(
                            scheduler.constraintsTracker,
                            spec,
                            (scheduler.taskExecutor as taskexec.TaskExecutor).dispatcher as coroutine.TaskDispatcher,
                            scheduler
                        )
                        (this.secondArg as scheduling.WorkScheduler).trackingJobs.put(com.bumptech.glide.d_2.o(spec), job)
                    }
                }
            }
            20 -> {
                // Runs the task and then, in finally and under the executor's lock, schedules the
                // next one. The queue therefore keeps moving even when a task throws, and the
                // throwable still reaches the caller.
                try {
                    (this.secondArg as Runnable).run()
                } finally {
                    synchronized((this.firstArg as serialexec.SerialExecutor).lock) {
                        (this.firstArg as serialexec.SerialExecutor).scheduleNext()
                    }
                }
            }
            21 -> {
                // Sends an image load task to one of two executors. A task goes to the cached-task
                // executor when its image is already local: either a cached file exists on disk,
                // or the URI scheme is assets, file or drawable. For example, a file URI uses the
                // cached-task executor even if nothing is in the disk cache.
                val engine = this.secondArg as loader.LoaderEngine
                val diskCache = engine.config.diskCache
                val task = this.firstArg as loader.LoadTask
                val taskUri = task.uri
                val cachedFile: File? = diskCache.get(taskUri)
                // Tasks whose image is already local run on the cached-task executor.
                val imageSize: Boolean = if (cachedFile != null && cachedFile.exists()) {
                    true
                } else {
                    val scheme = imagesource.Scheme.ofUri(taskUri)
                    scheme == imagesource.Scheme.ASSETS || scheme == imagesource.Scheme.FILE || scheme == imagesource.Scheme.DRAWABLE
                }
                val aVar = engine.config
                val z4: Boolean = aVar.customExecutor
                val queueMode = aVar.queueMode
                val priority = aVar.priority
                val poolSize = aVar.poolSize
                // An executor that was not supplied by the configuration is rebuilt from the pool
                // size, priority and queue mode once it has been shut down, so execute() below is
                // not handed to a dead executor.
                if (!z4 && engine.taskExecutor.isShutdown()) {
                    engine.taskExecutor = executorfactory.ExecutorFactory.create(poolSize, priority, queueMode)
                }
                if (!aVar.customCachedExecutor && engine.cachedTaskExecutor.isShutdown()) {
                    engine.cachedTaskExecutor = executorfactory.ExecutorFactory.create(poolSize, priority, queueMode)
                }
                if (imageSize) {
                    engine.cachedTaskExecutor.execute(task)
                } else {
                    engine.taskExecutor.execute(task)
                }
            }
            22 -> {
                // Passes the loaded typeface to the holder's callback when there is one. With no
                // callback the result is dropped.
                val holder = this.firstArg as typeface.FontRequestHolder
                val valTypeface = this.secondArg as Typeface?
                val callback = holder.callback as androidx.core.content.res.ResourcesCompat.FontCallback?
                if (callback != null) {
                    callback.onFontRetrieved(valTypeface!!)
                }
            }
            23 -> {
                (this.firstArg as functional.ValueConsumer<Any?>).accept(this.secondArg)
            }
            24 -> {
                try {
                    // Sets the calling thread's priority to 10, ignores any failure to do so, and
                    // then runs the wrapped runnable on the same thread.
                    Process.setThreadPriority(10)
                } catch (ignored: Throwable) {
                }
                (this.firstArg as Runnable).run()
            }
            25 -> {
                // Converts the request info into a parcel using the holder's context and passes it
                // to the loader. A RemoteException is logged and the load is dropped.
                val loaderHolder = this.firstArg as adview.AdLoaderHolder
                val requestInfo = this.secondArg as AdRequestInfo
                try {
                    loaderHolder.loader.zze(AdRequestParcels.toParcel(loaderHolder.context, requestInfo))
                } catch (e3: RemoteException) {
                    adslogging.AdLog.error("Failed to load ad.", e3)
                }
            }
            26 -> {
                // Loads the ad through the view's delegate. An IllegalStateException is reported
                // under the view's context and not rethrown, while other exceptions propagate to
                // the caller.
                val request = this.secondArg as adview.AdRequestHolder
                val adView = this.firstArg as adview.AdViewBase
                try {
                    adView.delegate.load(request.info)
                } catch (e2: IllegalStateException) {
                    zzbzm.zza(adView.getContext()).zzh(e2, "BaseAdView.loadAd")
                }
            }
            27 -> {
                // On the main thread this runnable re-posts itself to the component host's worker
                // and returns. On the worker, the delayed task runs only if its scheduled time was
                // non-zero, and that time is cleared first. For example, a time of 5000 is cleared
                // and the task runs, and a second pass then sees 0 and does nothing.
                val host = this.firstArg as ComponentHost
                host.ensureReady()
                if (platform.ThreadUtil.isMainThread()) {
                    host.getWorker().post(this)
                } else {
                    val delayedTask = this.secondArg as DelayedTask
                    val wasScheduled = delayedTask.scheduledTime != 0L
                    delayedTask.scheduledTime = 0L
                    if (wasScheduled) {
                        delayedTask.execute()
                    }
                }
            }
            28 -> {
                // Must run on the measurement worker thread. It asks the install referrer service
                // for a response using a bundle that holds only the package name. A null response
                // or an exception is logged as an error.
                val request = this.secondArg as InstallReferrerRequest
                val referrerCore = request.owner.core as MeasurementCore
                val referrerWorker = referrerCore.worker
                MeasurementCore.checkReady(referrerWorker)
                referrerWorker.checkOnWorkerThread()
                val bundle2 = Bundle()
                bundle2.putString("package_name", request.packageName)
                val service = this.firstArg as zzbs
                try {
                    if (service.zze(bundle2) == null) {
                        val referrerLog = referrerCore.log
                        MeasurementCore.checkReady(referrerLog)
                        referrerLog.error.log("Install Referrer Service returned a null response")
                    }
                } catch (e32: Exception) {
                    val referrerLog = referrerCore.log
                    MeasurementCore.checkReady(referrerLog)
                    referrerLog.error.logArg("Exception occurred while retrieving the Install Referrer", e32.message)
                }
                val workerAfter = referrerCore.worker
                MeasurementCore.checkReady(workerAfter)
                workerAfter.checkOnWorkerThread()
                throw IllegalStateException("Unexpected call on client side")
            }
            else -> {
                // Starts the measurement core on its worker thread. The lifecycle, identity,
                // storage and service client are created and attached first. Utils, prefs,
                // identity and upload scheduler are then set up in that order. Each setup throws
                // "Can't initialize twice" if repeated and adds one to initializedComponents,
                // which is compared against componentCount later.
                val core = this.secondArg as MeasurementCore
                val params = this.firstArg as InitParams
                var runtimeAppId: String? = ""
                val worker = core.worker
                val log = core.log
                val prefs = core.prefs
                val utils = core.utils
                MeasurementCore.checkReady(worker)
                worker.checkOnWorkerThread()
                val config = core.config
                val lifecycle = LifecycleComponent(core)
                lifecycle.createComponent()
                core.lifecycle = lifecycle
                val initConfig = params.initConfig
                // With no init config the timestamp is 0. The runtime app id is taken from the
                // config extras only when both exist.
                val configTimestamp = if (initConfig == null) 0L else initConfig.zza
                if (initConfig != null) {
                    val extras = initConfig.zzd
                    if (extras != null) {
                        runtimeAppId = extras.getString("runtime_google_app_id", "")
                    }
                }
                val identity = AppIdentity(core, params.startTime, configTimestamp, runtimeAppId)
                identity.create()
                core.identity = identity
                val storage = StorageComponent(core)
                storage.create()
                core.storage = storage
                val serviceClient = ServiceClient(core)
                serviceClient.create()
                core.serviceClient = serviceClient
                val utilsReady = utils.isSetUp
                val utilsCore = utils.core as MeasurementCore
                if (utilsReady) {
                    throw IllegalStateException("Can't initialize twice")
                }
                utils.checkOnWorkerThread()
                // Picks a non-zero seed when possible by drawing from SecureRandom a second time
                // if the first draw is 0. If both draws are 0, a warning is logged and 0 is still
                // stored.
                val random: Random = SecureRandom()
                var seed = random.nextLong()
                if (seed == 0L) {
                    seed = random.nextLong()
                    if (seed == 0L) {
                        val utilsLog = (utils.core as MeasurementCore).log
                        MeasurementCore.checkReady(utilsLog)
                        utilsLog.warning.log("Utils falling back to Random for random id")
                    }
                }
                utils.randomSeed.set(seed)
                utilsCore.initializedComponents.incrementAndGet()
                utils.isSetUp = true
                if (prefs.isSetUp) {
                    throw IllegalStateException("Can't initialize twice")
                }
                // Opens the measurement preferences and records whether they had been opened
                // before. On the first run the flag is written as true, so later runs see
                // hasBeenOpened as true.
                prefs.preferences = (prefs.core as MeasurementCore).context.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
                prefs.hasBeenOpened = prefs.preferences.getBoolean("has_been_opened", false)
                if (!prefs.hasBeenOpened) {
                    val editorEdit2 = prefs.preferences.edit()
                    editorEdit2.putBoolean("has_been_opened", true)
                    editorEdit2.apply()
                }
                // The health monitor window comes from a flag and is clamped to be at least 0. All
                // of the monitor's stored values use keys with the "health_monitor" prefix.
                val monitorWindow = Math.max(0L, MeasurementFlags.healthMonitorWindow.get(null) as Long)
                val monitor = tracking.HealthMonitor()
                monitor.prefs = prefs
                com.google.android.gms.common.internal.f0_2.e("health_monitor")
                com.google.android.gms.common.internal.f0_2.b(monitorWindow > 0L)
                monitor.startKey = "health_monitor:start"
                monitor.countKey = "health_monitor:count"
                monitor.valueKey = "health_monitor:value"
                monitor.windowMillis = monitorWindow
                prefs.healthMonitor = monitor
                (prefs.core as MeasurementCore).initializedComponents.incrementAndGet()
                prefs.isSetUp = true
                val appIdentity = core.identity
                if (appIdentity.isSetUp) {
                    throw IllegalStateException("Can't initialize twice")
                }
                val emptyAppId = ""
                val identityCore = appIdentity.core as MeasurementCore
                val identityLog = identityCore.log
                val packageLog = identityCore.log
                MeasurementCore.checkReady(identityLog)
                identityLog.debug.logArgs(appIdentity.sdkVersion, appIdentity.dynamiteVersion, "sdkVersion bundled with app, dynamiteVersion")
                val appContext = identityCore.context
                val packageName = appContext.packageName
                val packageManager = appContext.packageManager
                // These defaults remain whenever the package lookups below fail. A version code of
                // Integer.MIN_VALUE marks a version that is not known.
                var installer: String? = "unknown"
                var appName = "Unknown"
                var versionName: String? = "Unknown"
                var versionCode = Integer.MIN_VALUE
                if (packageManager != null) {
                    try {
                        installer = packageManager.getInstallerPackageName(packageName)
                    } catch (e5: IllegalArgumentException) {
                        MeasurementCore.checkReady(packageLog)
                        packageLog.error.logArg("Error retrieving app installer package name. appId", MeasurementLog.safeId(packageName))
                    }
                    // A null installer becomes "manual_install", and the one listed installer
                    // package is replaced by an empty installer name. If the lookup throws, the
                    // installer stays "unknown".
                    if (installer == null) {
                        installer = "manual_install"
                    } else if ("com.android.vending" == installer) {
                        installer = ""
                    }
                    try {
                        // An empty application label becomes "Unknown". When the package is not
                        // found, the name is "Unknown" and the version code is MIN_VALUE.
                        val packageInfo = packageManager.getPackageInfo(appContext.packageName, 0)
                        if (packageInfo != null) {
                            val label = packageManager.getApplicationLabel(packageInfo.applicationInfo!!)
                            appName = if (!TextUtils.isEmpty(label)) label.toString() else "Unknown"
                            versionName = packageInfo.versionName
                            versionCode = packageInfo.versionCode
                        }
                    } catch (e6: PackageManager.NameNotFoundException) {
                        appName = "Unknown"
                        MeasurementCore.checkReady(packageLog)
                        packageLog.error.logArgs(MeasurementLog.safeId(packageName), appName, "Error retrieving package info. appId, appName")
                        versionCode = Integer.MIN_VALUE
                    }
                } else {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.error.logArg("PackageManager is null, app identity information might be inaccurate. appId", MeasurementLog.safeId(packageName))
                }
                appIdentity.packageName = packageName
                appIdentity.installerName = installer
                appIdentity.versionName = versionName
                appIdentity.versionCode = versionCode
                appIdentity.appName = appName
                appIdentity.installTime = 0L
                val measurementState = identityCore.getMeasurementState()
                // Logs why collection is on or off. States 0, 1, 3, 4, 6, 7 and 8 each have their
                // own message. Any other state, including 2 and 5, logs a generic "disabled"
                // message plus an internal error.
                if (measurementState == 0) {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.debug.log("App measurement collection enabled")
                } else if (measurementState == 1) {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.info.log("App measurement deactivated via the manifest")
                } else if (measurementState == 3) {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)")
                } else if (measurementState == 4) {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.info.log("App measurement disabled via the manifest")
                } else if (measurementState == 6) {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics")
                } else if (measurementState == 7) {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.info.log("App measurement disabled via the global data collection setting")
                } else if (measurementState == 8) {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.info.log("App measurement disabled due to denied storage consent")
                } else {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.info.log("App measurement disabled")
                    MeasurementCore.checkReady(packageLog)
                    packageLog.internalError.log("Invalid scion state in identity")
                }
                // The app id is cleared first, so an IllegalStateException from the lookup leaves
                // it empty. The configured id is preferred, and the resolver is consulted only
                // when the configured id is empty.
                appIdentity.gmpAppId = ""
                try {
                    var gmpAppId = appIdentity.configuredGmpAppId
                    if (TextUtils.isEmpty(gmpAppId)) {
                        gmpAppId = GoogleAppIdResolver.resolve(appContext, identityCore.appIdHint)
                    }
                    appIdentity.gmpAppId = if (!TextUtils.isEmpty(gmpAppId)) gmpAppId else emptyAppId
                    if (measurementState == 0) {
                        MeasurementCore.checkReady(packageLog)
                        packageLog.debug.logArgs(appIdentity.packageName, appIdentity.gmpAppId, "App measurement enabled for app package, google app id")
                    }
                } catch (e7: IllegalStateException) {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.error.logArgs(MeasurementLog.safeId(packageName), e7, "Fetching Google App Id failed with exception. appId")
                }
                appIdentity.safelistedEvents = null
                val metadataConfig = identityCore.config
                val metadataCore = metadataConfig.core as MeasurementCore
                com.google.android.gms.common.internal.f0_2.e("analytics.safelisted_events")
                val metadata = metadataConfig.getMetadata()
                // The safelist resource id comes from the manifest metadata. Null metadata or a
                // missing resource is logged, and in both cases the safelist stays null.
                var resourceId: Int? = null
                if (metadata == null) {
                    val metadataLog = metadataCore.log
                    MeasurementCore.checkReady(metadataLog)
                    metadataLog.error.log("Failed to load metadata: Metadata bundle is null")
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    resourceId = metadata.getInt("analytics.safelisted_events")
                }
                var safelist: List<String>? = null
                if (resourceId != null) {
                    try {
                        val names = metadataCore.context.getResources().getStringArray(resourceId)
                        if (names != null) {
                            safelist = names.asList()
                        }
                    } catch (e8: Resources.NotFoundException) {
                        val metadataLog = metadataCore.log
                        MeasurementCore.checkReady(metadataLog)
                        metadataLog.error.logArg("Failed to load string array from metadata: resource not found", e8)
                    }
                }
                // The safelist is kept only when every name in it is valid.
                if (safelist != null && safelist.isEmpty()) {
                    MeasurementCore.checkReady(packageLog)
                    packageLog.notice.log("Safelisted event list is empty. Ignoring")
                } else {
                    // Validation stops at the first invalid name and then keeps no list. A null
                    // list passes the check unchanged, so safelistedEvents stays null. An empty
                    // list is ignored with a notice.
                    var allValid = true
                    if (safelist != null) {
                        val iterator = safelist.iterator()
                        while (iterator.hasNext()) {
                            val eventName = iterator.next()
                            val eventUtils = identityCore.utils
                            MeasurementCore.checkCreated(eventUtils)
                            if (!eventUtils.isValidName("safelisted event", eventName)) {
                                allValid = false
                                break
                            }
                        }
                    }
                    if (allValid) {
                        appIdentity.safelistedEvents = safelist
                    }
                }
                // Records 1 for an instant app and 0 otherwise. It is also 0 when there is no
                // package manager.
                appIdentity.instantApp = if (packageManager != null) {
                    if (wrappers.InstantApps.isInstantApp(appContext)) 1 else 0
                } else {
                    0
                }
                (appIdentity.core as MeasurementCore).initializedComponents.incrementAndGet()
                appIdentity.isSetUp = true
                val uploadScheduler = UploadScheduler(core)
                uploadScheduler.create()
                core.uploadScheduler = uploadScheduler
                if (uploadScheduler.isSetUp) {
                    throw IllegalStateException("Can't initialize twice")
                }
                // Stores the job scheduler system service, which may be null, before the scheduler
                // is marked as set up.
                uploadScheduler.jobScheduler = (uploadScheduler.core as MeasurementCore).context.getSystemService("jobscheduler") as JobScheduler?
                (uploadScheduler.core as MeasurementCore).initializedComponents.incrementAndGet()
                uploadScheduler.isSetUp = true
                MeasurementCore.checkReady(log)
                val verboseLog = log.verbose
                val infoLog = log.info
                val debugLog = log.debug
                val errorLog = log.error
                config.getVersion()
                infoLog.logArg("App measurement initialized, version", 161000L)
                MeasurementCore.checkReady(log)
                infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE")
                // Tells whether faster debug logging is already on for this app's debug id, or
                // prints the command that would turn it on for that id.
                val debugAppId = identity.getDebugAppId()
                if (utils.isDebugApp(debugAppId, config.debugAppSetting)) {
                    MeasurementCore.checkReady(log)
                    infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.")
                } else {
                    MeasurementCore.checkReady(log)
                    infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app " + debugAppId)
                }
                MeasurementCore.checkReady(log)
                verboseLog.log("Debug-level message logging enabled")
                val componentCount = core.componentCount
                val initializedComponents = core.initializedComponents
                // A mismatch is only logged. The core is still marked as initialized on the next
                // line.
                if (componentCount != initializedComponents.get()) {
                    MeasurementCore.checkReady(log)
                    errorLog.logArgs(core.componentCount, initializedComponents.get(), "Not all components initialized")
                }
                core.initialized = true
                val firstOpenTime = core.firstOpenTime
                val analyticsStorage = ConsentType.ANALYTICS_STORAGE
                val recorder = core.events
                val workerAgain = core.worker
                MeasurementCore.checkReady(workerAgain)
                workerAgain.checkOnWorkerThread()
                MeasurementCore.checkPresent(core.uploadScheduler)
                val eligibility = core.uploadScheduler.getUploadEligibility()
                val eligibleState = zzin.CLIENT_UPLOAD_ELIGIBLE
                zzaif.zza()
                val triggersEnabled = config.isFeatureEnabled(null, MeasurementFlags.triggerUris)
                val uploadEligible = eligibility == eligibleState
                var registerReceiver = false
                // The app receiver for trigger and batch broadcasts is registered when trigger
                // URIs are enabled with a trigger status of 1, or when the client is eligible to
                // upload. Only the upload case also schedules an upload after the flagged delay.
                if (triggersEnabled) {
                    utils.checkOnWorkerThread()
                    if (utils.getTriggerStatus() == 1L) {
                        registerReceiver = true
                    }
                }
                if (registerReceiver || uploadEligible) {
                    utils.checkOnWorkerThread()
                    val intentFilter = IntentFilter()
                    intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")
                    intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE")
                    val receiver = adsinternal.CoreReceiver(utilsCore)
                    compat.ReceiverCompat.registerReceiver(utilsCore.context, receiver, intentFilter, 2)
                    val receiverLog = utilsCore.log
                    MeasurementCore.checkReady(receiverLog)
                    receiverLog.verbose.log("Registered app receiver")
                    if (uploadEligible) {
                        MeasurementCore.checkPresent(core.uploadScheduler)
                        core.uploadScheduler.scheduleUpload(MeasurementFlags.uploadDelay.get(null) as Long)
                    }
                }
                val appInstanceId = prefs.appInstanceId
                val storedConsent = prefs.getConsent()
                val consentSource = storedConsent.source
                val adStorage = config.getConsentValue("google_analytics_default_allow_ad_storage", false)
                val analyticsStorageDefault = config.getConsentValue("google_analytics_default_allow_analytics_storage", false)
                val uninitialized = ConsentStatus.UNINITIALIZED
                var manifestConsent: ConsentSettings?
                if ((adStorage != uninitialized || analyticsStorageDefault != uninitialized)
                    && ConsentSettings.isHigherPriority(-10, prefs.getPreferences().getInt("consent_source", 100))
                ) {
                    val enumMap = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
                    enumMap.put(ConsentType.AD_STORAGE, adStorage)
                    enumMap.put(analyticsStorage, analyticsStorageDefault)
                    manifestConsent = ConsentSettings(enumMap, -10)
                } else {
                    // Without manifest defaults, an app with an id whose stored consent source is
                    // 0, 30, 10 or 40 has its consent replaced by empty settings at source -10.
                    // The stored consent is then what gets applied.
                    if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId())
                        && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40)
                    ) {
                        MeasurementCore.checkActive(recorder)
                        recorder.setConsent(ConsentSettings(-10), false)
                    }
                    manifestConsent = null
                }
                if (manifestConsent != null) {
                    MeasurementCore.checkActive(recorder)
                    recorder.setConsent(manifestConsent, true)
                } else {
                    manifestConsent = storedConsent
                }
                MeasurementCore.checkActive(recorder)
                val recorderCore = recorder.core as MeasurementCore
                recorder.applyConsent(manifestConsent)
                prefs.checkOnWorkerThread()
                val dmaSource = DmaConsent.parse(prefs.getPreferences().getString("dma_consent_settings", null)).source
                val adPersonalization = config.getConsentValue("google_analytics_default_allow_ad_personalization_signals", true)
                // The manifest default for ad personalization is only logged here and is not
                // stored.
                if (adPersonalization != uninitialized) {
                    MeasurementCore.checkReady(log)
                    debugLog.logArg("Default ad personalization consent from Manifest", adPersonalization)
                }
                val adUserData = config.getConsentValue("google_analytics_default_allow_ad_user_data", true)
                // The ad user data default is stored as DMA consent at source -10 when it is set
                // and -10 outranks the stored DMA source. Otherwise an app with an id and a stored
                // DMA source of 0 or 30 gets empty DMA consent at -10.
                if (adUserData != uninitialized && ConsentSettings.isHigherPriority(-10, dmaSource)) {
                    MeasurementCore.checkActive(recorder)
                    val enumMap2 = EnumMap<ConsentType, ConsentStatus>(ConsentType::class.java)
                    enumMap2.put(ConsentType.AD_USER_DATA, adUserData)
                    recorder.setDmaConsent(DmaConsent(enumMap2, -10, null, null), true)
                } else if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                    MeasurementCore.checkActive(recorder)
                    recorder.setDmaConsent(DmaConsent(-10, null, null, null), true)
                }
                val tcfEnabled = config.getBooleanFlag("google_analytics_tcf_data_enabled")
                // TCF handling is on unless the flag is explicitly false. The runner and listener
                // are created only once, and the listener is then registered on the default
                // preferences and the TCF state refreshed.
                if (tcfEnabled == null || tcfEnabled) {
                    MeasurementCore.checkReady(log)
                    verboseLog.log("TCF client enabled.")
                    MeasurementCore.checkActive(recorder)
                    recorder.checkOnWorkerThread()
                    val tcfLog = recorderCore.log
                    MeasurementCore.checkReady(tcfLog)
                    tcfLog.verbose.log("Register tcfPrefChangeListener.")
                    if (recorder.tcfListener == null) {
                        recorder.tcfRunner = ScheduledRunner(recorder, recorderCore, 2)
                        recorder.tcfListener = TcfPreferenceListener(recorder)
                    }
                    val tcfPrefs = recorderCore.prefs
                    MeasurementCore.checkCreated(tcfPrefs)
                    tcfPrefs.getDefaultPreferences().registerOnSharedPreferenceChangeListener(recorder.tcfListener)
                    MeasurementCore.checkActive(recorder)
                    recorder.updateTcf()
                }
                val firstOpenPref = prefs.firstOpenTime
                // The first open time is written only when none is stored, so later launches keep
                // the original value.
                if (firstOpenPref.get() == 0L) {
                    MeasurementCore.checkReady(log)
                    debugLog.logArg("Persisting first open", firstOpenTime)
                    firstOpenPref.set(firstOpenTime)
                }
                MeasurementCore.checkActive(recorder)
                val pendingSession = recorder.pendingSession
                // A pending session that has expired has its stored pending consent cleared.
                if (pendingSession.hasPending() && pendingSession.isExpired()) {
                    val sessionPrefs = (pendingSession.core as MeasurementCore).prefs
                    MeasurementCore.checkCreated(sessionPrefs)
                    sessionPrefs.pendingConsent.k(null)
                }
                if (!core.canUpload()) {
                    // When uploading is impossible but measurement is enabled, each missing
                    // network permission is logged. Privileged or SDK-managed apps skip the
                    // receiver and service checks. The final message is always logged in this
                    // case.
                    if (core.isEnabled()) {
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementCore.checkReady(log)
                            errorLog.log("App is missing INTERNET permission")
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementCore.checkReady(log)
                            errorLog.log("App is missing ACCESS_NETWORK_STATE permission")
                        }
                        val coreContext = core.context
                        if (!wrappers.PackageCheckers.of(coreContext).isPrivileged() && !config.isSdkManaged()) {
                            if (!MeasurementUtils.isReceiverEnabled(coreContext)) {
                                MeasurementCore.checkReady(log)
                                errorLog.log("AppMeasurementReceiver not registered/enabled")
                            }
                            if (!MeasurementUtils.isServiceEnabled(coreContext)) {
                                MeasurementCore.checkReady(log)
                                errorLog.log("AppMeasurementService not registered/enabled")
                            }
                        }
                        MeasurementCore.checkReady(log)
                        errorLog.log("Uploading is not possible. App measurement disabled")
                    }
                } else {
                    if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId())) {
                        val currentAppId = core.getIdentity().getGmpAppId()
                        prefs.checkOnWorkerThread()
                        val storedAppId = prefs.getPreferences().getString("gmp_app_id", null)
                        val currentEmpty = TextUtils.isEmpty(currentAppId)
                        val storedEmpty = TextUtils.isEmpty(storedAppId)
                        // Both the current and the stored app id must be non-empty for a change to
                        // count. For example, a stored "A" and a current "B" wipe the preferences
                        // and local data, reconnect the service, restore the first open time and
                        // clear the app instance id.
                        if (!currentEmpty && !storedEmpty) {
                            com.google.android.gms.common.internal.f0_2.h(currentAppId)
                            if (currentAppId != storedAppId) {
                                MeasurementCore.checkReady(log)
                                infoLog.log("Rechecking which service to use due to a GMP App Id change")
                                prefs.checkOnWorkerThread()
                                prefs.checkOnWorkerThread()
                                // measurement_enabled is read before the clear and written back
                                // afterwards, so an explicit user choice survives the wipe while
                                // every other preference is lost.
                                val measurementEnabled: Boolean? = if (prefs.getPreferences().contains("measurement_enabled")) {
                                    prefs.getPreferences().getBoolean("measurement_enabled", true)
                                } else {
                                    null
                                }
                                val editorEdit3 = prefs.getPreferences().edit()
                                editorEdit3.clear()
                                editorEdit3.apply()
                                if (measurementEnabled != null) {
                                    prefs.checkOnWorkerThread()
                                    val editorEdit5 = prefs.getPreferences().edit()
                                    editorEdit5.putBoolean("measurement_enabled", measurementEnabled)
                                    editorEdit5.apply()
                                }
                                core.getStorage().reset()
                                core.serviceClient.clearData()
                                core.serviceClient.reconnect()
                                firstOpenPref.set(firstOpenTime)
                                appInstanceId.k(null)
                            }
                        }
                        // The current app id is stored after any wipe, so the next start compares
                        // against it.
                        val latestAppId = core.getIdentity().getGmpAppId()
                        prefs.checkOnWorkerThread()
                        val editorEdit4 = prefs.getPreferences().edit()
                        editorEdit4.putString("gmp_app_id", latestAppId)
                        editorEdit4.apply()
                    }
                    // Without analytics storage consent the stored app instance id is cleared
                    // before it is cached in the recorder.
                    if (!prefs.getConsent().isGranted(analyticsStorage)) {
                        appInstanceId.k(null)
                    }
                    MeasurementCore.checkActive(recorder)
                    val stringJ = appInstanceId.j()
                    recorder.cachedAppInstanceId.set(stringJ)
                    try {
                        // If the remote config class cannot be loaded, any stored feature rollouts
                        // are cleared and a warning is logged.
                        utilsCore.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig")
                    } catch (e9: ClassNotFoundException) {
                        val featureRollouts = prefs.featureRollouts
                        if (!TextUtils.isEmpty(featureRollouts.j())) {
                            MeasurementCore.checkReady(log)
                            log.warning.log("Remote config removed with active feature rollouts")
                            featureRollouts.k(null)
                        }
                    }
                    if (!TextUtils.isEmpty(core.getIdentity().getGmpAppId())) {
                        val enabled = core.isEnabled()
                        val sharedPreferences = prefs.preferences
                        // Deferred collection is set to the opposite of the enabled state only
                        // when no value is stored and the config does not default to deferring.
                        val noDeferredSetting = if (sharedPreferences == null) true else !sharedPreferences.contains("deferred_analytics_collection")
                        if (noDeferredSetting && !config.isDeferredCollectionDefault()) {
                            prefs.setDeferredCollection(!enabled)
                        }
                        if (enabled) {
                            MeasurementCore.checkActive(recorder)
                            recorder.onEnabled()
                        }
                        val sessionTracker = core.sessionTracker
                        MeasurementCore.checkActive(sessionTracker)
                        // Starts the session timer, then requests the app instance id and sends
                        // the stored session data to the remote service.
                        sessionTracker.timer.start()
                        core.getRemoteService().fetchAppInstanceId(AtomicReference())
                        core.getRemoteService().sendSessionData(prefs.sessionData.read())
                    }
                }
                zzaif.zza()
                if (config.isFeatureEnabled(null, MeasurementFlags.triggerUris)) {
                    utils.checkOnWorkerThread()
                    if (utils.getTriggerStatus() == 1L) {
                        val bootDelaySeconds = (MeasurementFlags.triggerBootDelay.get(null) as Int).toLong()
                        val jitter = jitter.RandomDelay.next(5000)
                        // Waits until some time after boot, with a floor of 500 ms. For example, a
                        // boot delay of 90 s, a jitter of 2000 ms and an uptime of 60000 ms give
                        // 90000 + 2000 - 60000 = 32000 ms. An uptime of 200000 ms gives a negative
                        // value, so the floor of 500 ms applies.
                        val delayMillis = Math.max(500L, bootDelaySeconds * 1000L + jitter - SystemClock.elapsedRealtime())
                        if (delayMillis > 500L) {
                            MeasurementCore.checkReady(log)
                            debugLog.logArg("Waiting to fetch trigger URIs until some time after boot. Delay in millis", delayMillis)
                        }
                        MeasurementCore.checkActive(recorder)
                        recorder.checkOnWorkerThread()
                        // The trigger runner is created once and reused on later starts, and each
                        // start reschedules it with the new delay.
                        if (recorder.triggerRunner == null) {
                            recorder.triggerRunner = ScheduledRunner(recorder, recorderCore, 0)
                        }
                        recorder.triggerRunner.schedule(delayMillis)
                    }
                }
                // Set only after every start-up step above has completed.
                prefs.launchFlag.set(true)
                return
            }
        }
    }

    /**
     * Runs queued tasks of the sequential executor until its queue is empty, marking the worker as running.
     */
    fun drainTasks() {
        // i records whether this call has claimed the executor, and z collects interrupts seen
        // between tasks.
        var i = 0
        var z = false
        try {
            while (true) {
                val deque = (this.secondArg as f1_2).b
                synchronized(deque) {
                    // Claiming happens once, under the queue lock. If the state is already 4,
                    // which toString shows as RUNNING, another worker owns the queue and this call
                    // returns. Otherwise the counter d is increased and the state is set to 4.
                    if (i == 0) {
                        val executor = this.secondArg as f1_2
                        if (executor.c == 4) {
                            return
                        }
                        executor.d += 1L
                        executor.c = 4
                        i = 1
                    }
                    // An empty queue sets the state back to 1 under the same lock that producers
                    // use, so a task queued afterwards sees a worker that is no longer running.
                    this.firstArg = (this.secondArg as f1_2).b.poll() as Runnable?
                    if (this.firstArg == null) {
                        (this.secondArg as f1_2).c = 1
                        return
                    }
                }
                // Each task starts with the interrupt flag cleared, so one task's interrupt does
                // not leak into the next. The flag is restored at the end if any interrupt was
                // seen.
                z = z or Thread.interrupted()
                // Tasks run outside the lock so they can enqueue more work. Exceptions are logged
                // at SEVERE and the loop continues, and clearing firstArg afterwards makes
                // toString report the executor state again.
                try {
                    (this.firstArg as Runnable).run()
                } catch (e2: Exception) {
                    f1_2.f.a().log(Level.SEVERE, "Exception while executing runnable ${this.firstArg as Runnable}", e2)
                } finally {
                    this.firstArg = null
                }
            }
        } finally {
            // Restores the interrupt status cleared above, so the caller still observes it.
            if (z) {
                Thread.currentThread().interrupt()
            }
        }
    }
}
