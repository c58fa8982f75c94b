/*
 * Adapts one object to many callback interfaces from Android, Play services, coroutines, SQLite
 * and OkHttp; most methods cast target to the type they need and forward to it. The integer kind
 * picks the branch inside methods that serve several callers, such as navigation handling, task
 * completion and the database jobs in runTask. The event-store jobs prune old events and count
 * them as dropped, read or clear the dropped-event table, and reschedule stored deliveries.
 * sendRequest uploads a gzip JSON payload over HTTP and turns the outcome into a status-code
 * response.
 */
package app.dispatch

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import app.callbacks.DispatchAdapter
import app.components.ComponentSource
import app.components.TargetFactory
import app.content.TaggedValue
import app.credentials.ResultCallback
import app.json.JsonObjectWriter
import app.http.Request
import app.inject.ProviderHandler
import app.inject.ValueProvider
import app.logging.Logs
import app.messaging.Holder
import app.messaging.Intents
import app.messaging.Waiter
import app.metrics.Reason
import app.operations.CancellableOperation
import app.persistence.EventStore
import app.protocol.LogResponse
import app.readers.Reader
import app.reader.BimageActivityTask
import app.registry.ReferenceSlot
import app.retry.RequestSender
import app.runtime.DeliveryContext
import app.runtime.WorkScheduler
import app.signal.CancelListener
import app.sync.CriticalSection
import app.transport.Backend
import app.transport.Response
import app.upload.MetricsUploader
import app.view.ViewCommand
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.encoders.EncodingException
import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity
import com.velvonia.novelscollectionurdu.BimageActivity
import com.velvonia.novelscollectionurdu.R
import com.velvonia.novelscollectionurdu.activities.MainActivity
import com.velvonia.novelscollectionurdu.comments.CommentsActivity
import com.velvonia.novelscollectionurdu.firebase.FirebaseSignUp
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Deferred
import okhttp3.Call
import okhttp3.EventListener

/**
 * Both fields are fixed at construction, and each method trusts that target has the type its kind
 * expects; a mismatch fails with a ClassCastException at the cast.
 */
class ListenerDispatcher(
    val target: Any,
    val kind: Int,
) : CallbackToFutureAdapter.Resolver<Any?>,
    NavigationBarView.OnItemSelectedListener,
    SupportSQLiteOpenHelper.Factory,
    ViewCommand,
    Continuation<Bundle, String>,
    OnCompleteListener<Any?>,
    EventListener.Factory,
    RequestSender,
    CriticalSection,
    OnUserEarnedRewardListener,
    CancelListener,
    Palette.PaletteAsyncListener,
    TargetFactory,
    OnSuccessListener<Any?>,
    ProviderHandler {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (kind) {
            // Kind 13 serves the image-from-URL screen, and every other kind serves the book
            // reader screen.
            13 -> {
                ((target as AndroidLoadImageFromURLActivity)).  let { activity ->
                    try {
                        // Item ids not listed here, and any exception, fall through to the return
                        // false below.
                        when (item.itemId) {
                            R.id.next -> {
                                activity.goToNextPage()
                                return true
                            }
                            R.id.prev -> {
                                activity.goToPreviousPage()
                                return true
                            }
                            R.id.gotopage -> {
                                activity.showGoToPageDialog()
                                return true
                            }

                        }
                    } catch (e: Exception) {
                        Log.e("ImageFromURLActivity", "Error handling navigation: " + e.message, e)
                        Toast.makeText(activity, "Navigation error", Toast.LENGTH_SHORT).show()
                    }
                    return false
                }
            }
            else -> {
                ((target as BimageActivity)).  let { activity ->
                    if (!activity.navigationLocked) {
                        when (item.itemId) {
                            R.id.prev -> {
                                // For example, prev at position 0 only shows the toast, while at
                                // position 3 it loads page 2 and saves that as progress.
                                if (activity.position <= 0) {
                                    Toast.makeText(activity, "Please Click Next", Toast.LENGTH_SHORT).show()
                                } else {
                                    activity.position--
                                    activity.loadPage(activity.position)
                                    activity.saveProgress()
                                }
                                return true
                            }
                            R.id.next -> {
                                // Next fades the image out over 150 ms, then task 1 turns the
                                // page (or shows "End Of Book") and fades it back in.
                                activity.imageView.animate()
                                    .alpha(0f)
                                    .setDuration(150)
                                    .withEndAction {
                                        BimageActivityTask(activity, 1).run()
                                    }

                                return true
                            }
                            R.id.gotopage -> {
                                try {
                                    // The dialog is built anew on each tap, so a previously
                                    // entered value or error message is not kept.
                                    val bottomSheetDialog = BottomSheetDialog(activity, R.style.DialogStyle)
                                    val dialogView = LayoutInflater.from(activity).inflate(R.layout.bottomsheet_gotopage, null)

                                    bottomSheetDialog.behavior.apply {
                                        state = BottomSheetBehavior.STATE_EXPANDED
                                    }

                                    // The keyboard is forced visible and the window resizes so the
                                    // input field stays above it.
                                    bottomSheetDialog.window?.setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                                    )

                                    bottomSheetDialog.setContentView(dialogView)

                                    val textFieldLayout = dialogView.findViewById<TextInputLayout>(R.id.textFieldLayout)
                                    val pageNumberInput = dialogView.findViewById<TextInputEditText>(R.id.editText)
                                    val okButton = dialogView.findViewById<MaterialButton>(R.id.dismiss)
                                    val cancelButton = dialogView.findViewById<MaterialButton>(R.id.cancel)

                                    okButton?.setOnClickListener {
                                        // A missing field gives an empty string, which toInt
                                        // rejects with NumberFormatException.
                                        val pageNumberText = pageNumberInput?.text?.toString() ?: ""

                                        try {

                                            val pageNumber = pageNumberText.toInt()
                                            // Input is 1-based and position is 0-based. With 20
                                            // pages, "5" sets position 4, while "0" or "21" shows
                                            // the range error. If imageUrls is null the range is
                                            // 1..0, so every number is rejected.
                                            if (pageNumber in 1..(activity.imageUrls?.size ?: 0)) {
                                                activity.position = pageNumber - 1
                                                activity.loadPage(activity.position)
                                                activity.saveProgress()

                                                // The keyboard is hidden before dismissing, because
                                                // the dialog requested it always visible.
                                                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager

                                                inputMethodManager?.hideSoftInputFromWindow(pageNumberInput?.windowToken, 0)

                                                bottomSheetDialog.dismiss()

                                            } else {
                                                textFieldLayout?.error = "Enter a page number between 1 and ${activity.imageUrls?.size ?: 0}."
                                            }
                                        } catch (e: NumberFormatException) {
                                            textFieldLayout?.error = "Invalid input. Use digits only."
                                        } catch (e: Exception) {
                                            Log.e("BimageActivity", "Error handling page number: ", e)
                                        }
                                    }

                                    cancelButton?.setOnClickListener {
                                        bottomSheetDialog.dismiss()
                                    }

                                    bottomSheetDialog.show()

                                } catch (e: Exception) {
                                    Log.e("BimageActivity", "Error showing goto page dialog: ", e)
                                }
                                return true
                            }

                        }
                    }
                }
                // Reached when the reader is locked or the item id is not handled.
                return false
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val deferred = target as Deferred<*>
        // The completion callback settles the completer with the Deferred's value, error or
        // cancellation once it finishes.
        deferred.invokeOnCompletion(CompletionCallback(kind = 0, target = completer, extra = deferred))
        // The returned string is only a debug label for the future, not a result.
        return "Deferred.asListenableFuture"
    }

    /**
     * A null or empty name is rejected because the database file is placed in the no-backup
     * directory.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val name = configuration.name
        val callback = configuration.callback
        require(!(name == null || name.length == 0)) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        // A fresh configuration copies the name and callback and adds the no-backup flag. Any
        // other settings on the incoming configuration are not carried over.
        return FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback).noBackupDirectory(true).build())

    }

    override fun runTask(): Any? {
        // Kinds 15 to 17 run SQL on an event store inside one transaction each. Every other kind
        // takes a Holder whose store lists delivery contexts and whose helper schedules each one
        // with the fixed arguments 1 and false.
        when (kind) {
            15 -> {
                val store = target as EventStore
                // An empty holder and map are passed to the reader along with the store to collect
                // what it reads from the cursor.
                val builder = Holder(10, false)
                builder.store = null
                builder.helper = ArrayList<Any?>()
                builder.extra = null
                builder.label = ""
                val map = HashMap<Any?, Any?>()
                val sync =    store.openDb().  let { db ->
                    db.beginTransaction()
                    try {
                        val result =   db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", emptyArray())
                                .  let {
                                        cursor ->
                                        EventStore.query(cursor, Reader(store, map, builder, kind = 6))
                                        }
                        // The transaction is marked successful only after the query returns, so an
                        // exception skips it and endTransaction rolls back.
                        db.setTransactionSuccessful(); result
                    } finally {
                        db.endTransaction()
                    }
                }
                return sync
            }
            16 -> {
                ((target as EventStore)). let {
                    // Events older than the retention window are expired. For example, with now
                    // 1,000,000 ms and retention 600,000 ms the threshold is 400,000, so rows
                    // stamped 399,999 or earlier go.
                    val threshold = it.clock.now() - it.config.retentionMs
                    val sync =   it.openDb().  let { db ->
                        db.beginTransaction(); try {
                        // The same bound argument feeds both the count and the delete, so the rows
                        // recorded as dropped are the rows removed.
                        val bindArgs = arrayOf(threshold.toString())
                        val cursor = db.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            bindArgs
                        )
                        // Each transport's expired count is recorded as dropped with reason
                        // MESSAGE_TOO_OLD before the rows are deleted.
                        try {
                            while (cursor.moveToNext()) {
                                val count = cursor.getInt(0)
                                val transportName = cursor.getString(1)
                                it.recordDropped(count, Reason.MESSAGE_TOO_OLD, transportName)
                            }
                        } finally {
                            cursor.close()
                        }
                        // The delete returns the number of rows removed; that count becomes the
                        // result of this branch after the transaction is marked successful.
                        db.delete("events", "timestamp_ms < ?", bindArgs)
                        .  let { result -> db.setTransactionSuccessful(); result
                    }
                    } finally {
                        db.endTransaction()
                    }
                    }
                    return sync
                }
            }

            // Kind 17 empties the dropped-event table and stamps the upload time in one
            // transaction, so neither change is kept without the other.
            17 -> {
                (target as MetricsUploader).store.let { store->

                    store.openDb().  let {

                        it.beginTransaction()
                        try {               it.compileStatement("DELETE FROM log_event_dropped")
                            .execute()

                            // The current clock value is concatenated straight into the SQL as a
                            // number.
                            it.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="

                                    + (store.clock.now()) ).execute()

                            it.setTransactionSuccessful()

                        } finally {

                            it.endTransaction()
                        }
                    }
                }
                // This job has no result; callers get null.
                return null
            }
            else -> {
                ((target as Holder)).  let { adapter ->
                    ((adapter.store as EventStore).list(DispatchAdapter(null, 10)) as Iterable<DeliveryContext>).forEach { deliveryContext ->
                        (adapter.helper as WorkScheduler).schedule(deliveryContext,1,false)
                    }
                }
                return null
            }
        }
    }

    override fun handleDragHandle(view: View): Boolean {

        return when (kind) {
            else -> {
                val behavior = (target as BottomSheetDragHandleView)

                behavior.a()
            }
        }
    }

    /**
     * Every call gets the same listener instance.
     */
    override fun create(call: Call): EventListener = target as EventListener

    /**
     * The component source is ignored; the stored target is returned for every kind.
     */
    override fun getTarget(v: ComponentSource): Any {

        return when (kind) {
            else -> {
                return target
            }
        }
    }


    override fun clearReference(ref: ValueProvider) {

        when (kind) {
            else -> {
                val reference =
                    (target as ReferenceSlot).reference
                if(ref.get() != null)
                    throw ClassCastException()
                else {
                    reference.set(null)
                    return
                }
            }
        }
    }

    /**
     * Sends the request as a gzip-compressed JSON POST and reads the response.
     *
     * @param request request object.
     * @return a response object.
     */
    @Throws(IOException::class)
    override fun sendRequest(request: Request): Response {
        val backend = target as Backend
        val url = request.url
        val tag = Logs.tag("CctTransportBackend")
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        (url.openConnection() as HttpURLConnection).  let { connection ->
            connection.connectTimeout = 30000

            // The connect timeout is fixed at 30 s, while the read timeout comes from the backend.
            connection.readTimeout = backend.readTimeout
            connection.doOutput = true

            // Redirects are not followed here; a 301, 302 or 307 is returned to the caller with
            // its Location instead.
            connection.instanceFollowRedirects = false
            connection.requestMethod = "POST"
            connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/")
            connection.setRequestProperty("Content-Encoding", "gzip")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Accept-Encoding", "gzip")
            // The API key header is sent only when the request carries one.
            val apiKey = request.apiKey
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey)
            }
            try {
                // The payload is JSON-encoded through a buffered writer into a gzip stream on the
                // connection body. Closing the gzip stream at the end of use writes its trailer.
                connection.outputStream.use { outputStream ->
                    GZIPOutputStream(outputStream).use { gzipStream ->
                        val config = backend.dispatch.config
                        val bufferedWriter = BufferedWriter(OutputStreamWriter(gzipStream))
                        JsonObjectWriter(bufferedWriter, config.outputFormat, config.useSub, config.useNullValues, config.promoteDoubleValues).  let { dispatcher ->
                            dispatcher.encodeValue(request.payload)
                            dispatcher.checkOpen()
                            // Flushing pushes buffered characters into the gzip stream before it
                            // is closed; without it the tail of the JSON could be lost.
                            dispatcher.writer.flush()
                        }
                    }
                }
            } catch (e: ConnectException) {
                // ConnectException and UnknownHostException are both IOExceptions, so they must be
                // caught before the general IOException below. Failing to connect maps to 500 and
                // any other write failure to 400.
                Logs.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
                return Response(500, null, 0)
            } catch (e: UnknownHostException) {
                Logs.error(e, "CctTransportBackend", "Couldn't open connection, returning with 500")
                return Response(500, null, 0)
            } catch (e: EncodingException) {
                Logs.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
                return Response(400, null, 0)
            } catch (e: IOException) {
                Logs.error(e, "CctTransportBackend", "Couldn't encode request, returning with 400")
                return Response(400, null, 0)
            }
            // Reading the status can throw IOException, which is not caught here and reaches the
            // caller.
            val responseCode = connection.responseCode
            val statusTag = Logs.tag("CctTransportBackend")
            if (Log.isLoggable(statusTag, Log.INFO)) {
                Log.i(statusTag, String.format("Status Code: %d", responseCode))
            }
            Logs.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
            Logs.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
            when (responseCode) {
                // A redirect is turned into a Response carrying the Location header as a URL and
                // zero wait time.
                302,

                301,307 -> return (connection.getHeaderField("Location")).
                        let { Response(responseCode, URL(it), 0) }
                // On 200 the body is gunzipped only if the server declared gzip encoding. The wait
                // time parsed from the log response becomes the third Response field.
                200 ->
                    return connection.inputStream.use { rawInputStream ->
                        val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                            GZIPInputStream(rawInputStream)
                        } else {
                            rawInputStream
                        }
                        stream.use {
                            LogResponse.parse(BufferedReader(InputStreamReader(it))).waitMillis.  let { nextEventTimestampMillis ->
                                Response(responseCode, null, nextEventTimestampMillis)
                            }
                        }
                    }
                else -> return Response(responseCode, null, 0)
            }
        }
    }

    /**
     * Nothing happens when palette is null or the activity is destroyed. The start color falls back
     * from LIGHT_VIBRANT to the dominant swatch to colorPrimary, and the end color from VIBRANT to
     * LIGHT_MUTED to colorPrimaryDark. A swatch exactly equal to the default counts as missing.
     */
    override fun onGenerated(palette: Palette?) {
        val activity = target as CommentsActivity
        if (palette != null) {
            if (!activity.destroyed) {
                try {
                    val defaultPrimary = ContextCompat.getColor(activity, R.color.colorPrimary)
                    val defaultPrimaryDark = ContextCompat.getColor(activity, R.color.colorPrimaryDark)
                    var startColor = palette.getColorForTarget(Target.LIGHT_VIBRANT, defaultPrimary)
                    var endColor = palette.getColorForTarget(Target.VIBRANT, defaultPrimaryDark)
                    if (startColor == defaultPrimary) {
                        startColor = palette.dominantSwatch?.rgb ?: defaultPrimary
                    }
                    if (endColor == defaultPrimaryDark) {
                        endColor = palette.getColorForTarget(Target.LIGHT_MUTED, defaultPrimaryDark)
                    }
                    // The submit button takes the end color in both orientations.
                    activity.submitButton?.setBackgroundColor(endColor)
                    val drawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(startColor, endColor))
                    // Portrait hands the gradient to the activity. Landscape paints the info
                    // card's background directly and flattens the card by removing elevation and
                    // stroke.
                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        activity.applyGradient(drawable, startColor, endColor)
                    } else {
                        try {
                            val card = activity.findViewById<MaterialCardView>(R.id.novelInfoCard)
                            val cardBackground = activity.findViewById<ConstraintLayout>(R.id.cardBackground)
                            if (card != null && cardBackground != null) {
                                cardBackground.background = drawable
                                card.cardElevation = 0f
                                card.strokeWidth = 0
                            }
                        } catch (e: Exception) {
                            Log.e("CommentsActivity", "Error applying gradient to landscape", e)
                        }
                    }
                } catch (e: Exception) {
                    Log.e("CommentsActivity", "Error applying gradient colors", e)
                }
            }
        }
    }

    /**
     * Turns content committed by an input method into a receive-content payload for the view. It
     * returns false when the permission request fails, and true only when the view consumes
     * everything.
     */
    fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        val view = target as View
        var extras = opts
        // The read-permission flag asks for a temporary URI grant before the content is passed on
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        // The clip holds a single item with the content URI and the description from the input
        // method.
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
            .setLinkUri(inputContentInfo.linkUri)
            .setExtras(extras)
            .build()
        // performReceiveContent returns whatever the view did not consume, so null means all of it
        // was taken.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    override fun onCancel() {
        (target as CancellableOperation).cancel()
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kind 7 sends the stored intent, kind 8 settles a waiter, kind 9 cancels a scheduled
            // future, and any other kind handles the sign-up screen.
            7 -> Intents.send((target as (Intent)))
            // trySetResult leaves an already-completed source alone instead of throwing, so
            // repeated completions are harmless.
            8 -> (target as Waiter).completionSource.trySetResult(null)
            // Passing false lets a run already in progress finish without being interrupted.
            9 -> (target as ScheduledFuture<*>).cancel(false)
            else -> ((target as TaggedValue).value as FirebaseSignUp).let { activity ->
                if (task.isSuccessful) {
                    Toast.makeText(activity, "Registration Successful!", Toast.LENGTH_SHORT).show()
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    Toast.makeText(activity, "Failed to update display name.", Toast.LENGTH_SHORT).show()
                }
            } } }

    /**
     * The result is passed unchanged to the stored callback.
     */
    override fun onSuccess(result: Any?) =
                (target as ResultCallback).invoke(result)

    override fun onUserEarnedReward(reward: RewardItem) {
        (target as MainActivity).let {activity ->
            Log.d("MainActivity", "Reward earned: "+ reward.amount)

            // Each earned reward reloads the pages after the amount is logged.
            activity.loadPages()
        }
    }



    /**
     * getResult rethrows an IOException from the task as is. A null bundle becomes
     * SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Bundle>): String = task.getResult(IOException::class.java)
        ?.let {
            val registrationId = it.getString("registration_id")
            // Keys are checked in order registration_id, unregistered, error, so a present
            // registration id wins even when an error is also set.
            val unregistered = if (registrationId == null) it.getString("unregistered") else null
            val error = if (registrationId == null && unregistered == null) it.getString("error") else null
            (if (registrationId != null) {
                registrationId
            } else if (unregistered != null) {
                unregistered
            } else if ("RST" == error) {
                throw IOException("INSTANCE_ID_RESET")
            } else if (error != null) {
                throw IOException(error)
            } else {
                Log.w("FirebaseMessaging", "Unexpected response: $it", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            })
        } ?: throw IOException("SERVICE_NOT_AVAILABLE")



}
