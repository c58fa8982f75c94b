/*
 * Routes each broadcast to one of several owner objects and casts owner to the type that the kind
 * code given at construction expects. Kind 0 fans the intent out to receivers held in a
 * ReceiverRegistry's weak map. Kind 1 updates a ScreenStateTracker's userPresent flag, and kinds 2
 * to 4 hand off to a TaskRunner, a BaseActionController or an EventListener2. Any other kind
 * treats owner as AnalyticsCore and handles its measurement actions, calling checkInitialized on
 * the logger or scheduler before each use.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.receiver.BaseActionController
import com.google.android.gms.internal.measurement.zzaif
import work.TaskRunnable
import work.TaskRunner
import events.EventListener2
import tasks.DeferredTask
import measurement.AnalyticsCore
import analytics.ConfigFlags
import java.util.WeakHashMap

// One receiver class serving several owners; kind selects which owner handles the broadcast.
class ReceiverDispatcher(val owner: Any, val kind: Int) : BroadcastReceiver() {

    /**
     * Any kind outside 0 to 4 reaches the else branch, so 5 selects the AnalyticsCore handling.
     */
    constructor(measurement: AnalyticsCore) : this(measurement, 5)


    override fun onReceive(context: Context?, intent: Intent?) {

        when (kind) {

            0 -> {

                val registry = owner as ReceiverRegistry

                // Locks the registry itself, the same monitor that its @Synchronized unregister
                // uses, so another thread cannot change the map during the scan.
                synchronized(registry) {

                    // Matching receivers are copied out first, so a receiver that removes itself
                    // during its own onReceive does not alter the WeakHashMap while it is being
                    // iterated.
                    val localReceivers: MutableList<BroadcastReceiver> = ArrayList()

                    for (entry in (registry.receivers as WeakHashMap<BroadcastReceiver, IntentFilter>).entries) {

                        // The intent is asserted non-null here, so a null intent throws for kind
                        // 0, as it also does for kinds 1 and 4.
                        if (entry.value.hasAction(intent!!.action)) {

                            localReceivers.add(entry.key)

                        }

                    }

                    for (i in localReceivers.indices) {

                        localReceivers[i].onReceive(context, intent)

                    }

                }

            }

            1 -> {

                val tracker = owner as ScreenStateTracker

                // Other actions, such as ACTION_SCREEN_ON, leave userPresent unchanged.
                if (intent!!.action == Intent.ACTION_USER_PRESENT) {

                    tracker.userPresent = true

                } else if (Intent.ACTION_SCREEN_OFF == intent.action) {

                    tracker.userPresent = false

                }

            }

            2 -> {

                val taskRunner = owner as TaskRunner

                // The work is handed to the shared executor instead of running inside onReceive.
                TaskRunner.executor.execute(TaskRunnable(taskRunner, 2))

            }

            3 -> {

                (owner as BaseActionController).performAction()

            }

            4 -> {

                (owner as EventListener2).onIntent(intent!!)

            }

            else -> {

                val measurement = owner as AnalyticsCore

                // A null intent or a null action only logs a warning and does nothing else.
                if (intent == null) {

                    val logger = measurement.logger

                    AnalyticsCore.checkInitialized(logger)

                    logger.warning.log("App receiver called with null intent")

                } else {

                    val action = intent.action

                    if (action == null) {

                        val logger = measurement.logger

                        AnalyticsCore.checkInitialized(logger)

                        logger.warning.log("App receiver called with null action")

                    } else {

                        // Switches on the action's hash first, and each branch then confirms with
                        // an exact string comparison; an action that fails the comparison falls
                        // through to the unknown-action warning.
                        when (action.hashCode()) {

                            -1928239649 -> {

                                if (action == "com.google.android.gms.measurement.TRIGGERS_AVAILABLE") {

                                    zzaif.zza()

                                    // When the trigger-notification flag is off, the broadcast is
                                    // consumed silently, with no log and no task.
                                    if (measurement.config.isEnabled(null, ConfigFlags.TRIGGER_NOTIFICATIONS)) {

                                        val logger = measurement.logger

                                        AnalyticsCore.checkInitialized(logger)

                                        logger.debug.log("App receiver notified triggers are available")

                                        val state = measurement.scheduler

                                        AnalyticsCore.checkInitialized(state)

                                        // Posts DeferredTask code 19 with the AnalyticsCore as
                                        // owner, while the batches branch below posts code 18 with
                                        // this dispatcher as owner.
                                        state.post(DeferredTask(measurement, 19))

                                        return

                                    }

                                    return

                                }

                            }

                            1279883384 -> {

                                if (action == "com.google.android.gms.measurement.BATCHES_AVAILABLE") {

                                    val logger = measurement.logger

                                    AnalyticsCore.checkInitialized(logger)

                                    logger.debug.log("[sgtm] App Receiver notified batches are available")

                                    val state = measurement.scheduler

                                    AnalyticsCore.checkInitialized(state)

                                    state.post(DeferredTask(this, 18))

                                    return

                                }

                            }

                        }

                        // Reached for any action that matched neither branch.
                        val logger = measurement.logger

                        AnalyticsCore.checkInitialized(logger)

                        logger.warning.log("App receiver called with unknown action")

                    }

                }

            }

        }

    }

}
