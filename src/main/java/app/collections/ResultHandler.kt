/*
 * Acts as a one-argument callback whose behaviour is picked by the kind code, with target holding
 * the object it works on and value the incoming result. The kinds describe collection elements,
 * apply Parse count rows to the splash screen, user dashboard and home page, complete a
 * PendingTask on failure, store an opened database, run a DeferredAction, and prune stored
 * heartbeat dates down to today. Branches that return null or Unit give the caller no value.
 */
package app.collections

import android.util.Log
import app.actions.DeferredAction
import app.filter.TaskRunnable
import app.home2.CacheClearTask
import app.prefs.PreferenceEditor
import app.prefs.PreferenceKey
import listeners.ProfileCallback
import app.sqlite.SqlDatabase
import app.storage.DatabaseOwner
import app.tasks.PendingTask
import app.tasks.TaskSource
import com.bumptech.glide.f_2
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage
import com.velvonia.novelscollectionurdu.splashscreen.FeatureSplashGeneralSplashScreen1LayoutActivity
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard
import com.parse.ParseObject
import heartbeat.HeartbeatStore
import java.util.Collections
import java.util.Objects

class ResultHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    constructor(task: PendingTask, source: TaskSource) : this(task, 2)

    override operator fun invoke(value: Any?): Any? {
        val result: Any?
        when (kind) {
            // Prints a marker for the collection itself instead of recursing into its own
            // toString.
            0 -> return (if (value === target) "(this Collection)" else value.toString())
            1 -> {
                val activity = target as FeatureSplashGeneralSplashScreen1LayoutActivity
                val parseObjects = value as List<*>?
                if (parseObjects != null && !parseObjects.isEmpty()) {
                    // 👇 Error-safe block
                    try {
                        val totalObj = parseObjects[0] as ParseObject
                        activity.totalNovels = totalObj.getInt("totaln")
                        activity.totalWriters = totalObj.getInt("totalw")
                        activity.fileCheck = totalObj.getString("filecheck")
                        // getString may give null; the empty string keeps fileCheck non-null for
                        // the code that reads it later.
                        if (activity.fileCheck == null) activity.fileCheck = ""

                        Log.d("SplashScreenActivity", String.format(
                            "Data fetched - Totaln: %d, Totalw: %d, Filecheck: %s",
                            activity.totalNovels, activity.totalWriters, activity.fileCheck
                        ))
                        // The nested try means a failure while copying to the shared f_2 fields
                        // does not reset the values already read from the row.
                        try {
                            f_2.totalNovels = activity.totalNovels
                            f_2.fileCheck = activity.fileCheck
                            Log.d("SplashScreenActivity", "Global data updated successfully")
                        } catch (e: Exception) {
                            Log.e("SplashScreenActivity", "Error updating global data", e)
                            // Continue even if global update fails
                        }

                    } catch (e: Exception) {
                        Log.e("SplashScreenActivity", "Error parsing data from Parse server", e)
                        // Any read error resets all three fields to zero and empty, the same as
                        // the empty-result branch below.
                        activity.totalNovels = 0
                        activity.totalWriters = 0
                        activity.fileCheck = ""
                        // This ensures splash still continues no matter what.
                    }
                } else {
                    Log.e("SplashScreenActivity", "Failed to fetch data from Parse server - empty or null result")
                    activity.totalNovels = 0
                    activity.totalWriters = 0
                    activity.fileCheck = ""
                }

                // 👇 Always continue flow
                activity.dataLoaded = true
                // Runs on every path, so the splash screen moves on whether or not the query
                // returned data.
                activity.proceed()
                result = null
            }
            2 -> {
                val task = target as PendingTask
                val it = value as Throwable
                // The throwable is not inspected, so every failure completes the task with null.
                task.complete(null)
                result = Unit
            }
            3 -> {
                val owner = target as DatabaseOwner
                val db = value as SqlDatabase
                owner.database = db
                result = Unit
            }
            4 ->{
                val callback = target as ProfileCallback
                val parseObjects = value as List<ParseObject>?

                if (parseObjects != null) {
                    // Each row posts its own TaskRunnable, so with several rows the dashboard
                    // receives one update per row, in order. Nothing is posted once the activity
                    // is destroyed.
                    for (parseObject in parseObjects) {
                        val novels = parseObject.getInt("totaln").toString()
                        val writers = parseObject.getInt("totalw").toString()
                        parseObject.getString("filecheck")

                        (callback.target as UserDashboard).takeIf { !it.isDestroyed() }?.runOnUiThread(
                            TaskRunnable(callback, novels, writers, 2)
                            )
                    }
                }
                result = null
            }
            5 -> {
                val action = target as DeferredAction
                return action.invoke()
            }
            6 -> {
                val store = target as HeartbeatStore
                val defaultMetricTally = value as PreferenceEditor
                var heartbeatsInStorage: Long = 0
                // Only Set-valued entries are treated as heartbeat date sets, so the total count,
                // which is stored as a Long, is skipped by this check.
                for ((key, value) in defaultMetricTally.asMap().entries) {
                    if (value is Set<*>) {
                        val metricKey = key as PreferenceKey
                        val heartbeatDates = value as Set<String?>
                        val today = store.formatDate(System.currentTimeMillis())
                        // A set that holds today's date is cut down to just that date and counted,
                        // and any other set is dropped. With three sets of which two contain
                        // today, two single-date sets remain and the total becomes 2.
                        if (heartbeatDates.contains(today)) {
                            heartbeatsInStorage++
                            defaultMetricTally.set(
                                metricKey,
                                Collections.unmodifiableSet(hashSetOf(Objects.requireNonNull(today)))
                            )
                        } else {
                            defaultMetricTally.remove(metricKey)
                        }
                    }
                }
                // When no set holds today, the total key is removed rather than stored as zero.
                if (heartbeatsInStorage == 0L) {
                    defaultMetricTally.remove(HeartbeatStore.totalCountKey)
                } else {
                    defaultMetricTally.set(HeartbeatStore.totalCountKey, heartbeatsInStorage)
                }
                result = null
            }
            else -> {

                val activity = target as MainHomePage
                val parseObjects = value as List<*>?
                if (!activity.destroyed.get()) {
                    try {
                        if (parseObjects != null && !parseObjects.isEmpty()) {
                            // Each row overwrites the saved counts, so the last row's values stay.
                            // Each row also posts its own CacheClearTask to the UI thread.
                            for (parseObject in parseObjects as List<ParseObject>) {
                                activity.savedNovelCount = parseObject.getInt("totaln")
                                activity.savedWriterCount = parseObject.getInt("totalw")
                                activity.fileCheck = parseObject.getString("filecheck")

                                Log.d("MainHomePage", "Totaln: ${activity.savedNovelCount}, Totalw: ${activity.savedWriterCount}, Filecheck: ${activity.fileCheck}")

                                activity.runOnUiThread(CacheClearTask(activity, 1))
                            }
                        } else {
                            Log.e("MainHomePage", "Failed to fetch data from Parse server or result empty.")
                        }
                    } catch (e: Exception) {
                        // Errors, including an element that is not a ParseObject, are logged and
                        // swallowed, so any fields set before the failure keep their new values.
                        Log.e("MainHomePage", "Error processing Parse data: ", e)
                    }
                }

                result = null
            }
        }
        return result
    }
}
