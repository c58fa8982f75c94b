/*
 * Runs one of many small deferred actions, chosen by the integer kind, by casting target and
 * argument to the types that kind expects; a mismatched pair fails with a ClassCastException when
 * run() is called. Most kinds are UI steps for Android activities: toasts, profile and comment
 * screens, and handling Parse query results. Kinds 14 and 18 build a captioned PNG in the cache
 * directory and then queue kinds 15 and 19 to open a share chooser, so each share takes two steps.
 * Other kinds touch shared objects (ReadyQueue, DeferredValue, ListenerRegistry) only inside
 * synchronized blocks on those objects or their locks.
 */
package com.google.common.util.concurrent

import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity
import com.velvonia.novelscollectionurdu.BimageActivity
import com.velvonia.novelscollectionurdu.R
import com.velvonia.novelscollectionurdu.activities.MainActivity
import com.velvonia.novelscollectionurdu.activities.NovelProfile
import com.velvonia.novelscollectionurdu.activities.ParseActivity1
import com.velvonia.novelscollectionurdu.comments.CommentsActivity
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard
import com.parse.ParseException
import com.parse.ParseObject

import app.home.RecentNovelAdapter
import comments.Comment
import app.reader.ActivityActionTask
import app.reader.BimageActivityTask
import app.reader.ImageLoadCallback
import app.reader.InterstitialLoadCallback
import com.google.android.gms.ads.AdRequest
import listeners.ProfileCallback
import coordination.Coordinator
import dispatch.Router
import display.DisplayUtils
import events.Event
import events.EventDispatch
import androidx.core.content.res.ResourcesCompat.FontCallback
import guard.GuardedRunner
import fc.ProfileHolder
import intents.IntentHandler
import intents.ResultProvider
import com.google.android.gms.ads.interstitial.InterstitialAd
import items.ItemEvent
import listeners.ItemListener
import callbacks.PostCallback
import queues.DeferredValue
import queues.ReadyQueue
import reporting.Reporter
import requests.Request2
import targets.ImageTarget
import ui.EventHost
import ui.ViewHolderItem
import work.Update
import values.DeferredResult
import values.ValueConsumer
import work.ListenerRegistry
import work.Scheduler
import work.WorkToken

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.logging.Level

// One runnable for many deferred tasks; kind selects which task runs on target with argument.
class ActionRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?)
    : Runnable {

    override fun run() {
        when (kind) {
            // Kinds 0 and 1 only forward the argument to the dispatcher; the secondary constructor
            // that takes a TaskDispatcher and a future always builds kind 0.
            0 -> { (target as TaskDispatcher).enqueueFuture(argument as ListenableFuture<*>) }
            1 -> { (target as TaskDispatcher).enqueueRequest(argument as Request2) }
            2 -> {
                val host = target as EventHost
                val event = argument as Event
                // The host is passed along with the event, so the dispatched EventDispatch carries
                // both and needs nothing else to handle it.
                host.dispatcher.dispatch(EventDispatch(event, host))
            }
            3 -> {
                val dashboard = target as UserDashboard
                val str = argument as String
                // No toast is shown once the dashboard is destroyed, so a late message is dropped
                // rather than shown with a dead activity as its context.
                if (!dashboard.isDestroyed) {
                    Toast.makeText(dashboard, str, Toast.LENGTH_SHORT).show()
                }
            }
            4 -> notifyListeners()
            5 -> (target as IntentHandler).handleIntent(argument as Intent)
            6 -> {
                val provider = target as ResultProvider
                val taskCompletionSource = argument as TaskCompletionSource<Any?>
                // Any Exception from provideResult() fails the task instead of escaping run(), so
                // whoever waits on the TaskCompletionSource always gets either a result or that
                // exception.
                try {
                    taskCompletionSource.setResult(provider.provideResult())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            7 -> {
                val coordinator = target as Coordinator
                val token = argument as WorkToken
                (coordinator.reporter as Reporter).report(token, 3)
            }
            8 -> {
                val p = target as ProfileHolder
                val strings = argument as Array<String>
                // When the holder has no handler, kind 8 does nothing at all; otherwise the
                // handler's target must be a NovelProfile.
                p.handler?.let { handler ->
                    val profile = handler.target as NovelProfile
                    profile.pageUrls = strings
                    // Only the first URL is used as the cover, and the emptiness check keeps
                    // strings[0] from throwing on an empty array.
                    if (strings.isNotEmpty()) profile.imageLoader.displayImage(strings[0], ImageTarget(profile.novelImage), null,
                        ProfileCallback(handler, 19), null)
                    profile.loadComments()
                    profile.downloadFab.visibility = View.VISIBLE
                    profile.readButton.visibility = View.VISIBLE
                    profile.commentsButton.visibility = View.VISIBLE
                    // More than 1000 novels switches to app-wide labels, e.g. novelCount 1500
                    // gives "Total Novels In App: 1500"; the when block below sets these views
                    // again for each writer case.
                    if (profile.novelCount > 1000) {
                        profile.totalNovels.text = "Total Novels In App: " + profile.novelCount
                        profile.writerNameView.text = "All Writers In App"
                    } else {
                        profile.totalNovels.text = "Novels: " + profile.novelCount
                        profile.writerNameView.text = "Writer: " + profile.writerName
                    }
                    // Branches on the exact writerName string; any name other than the two listed
                    // special cases takes the else branch.
                    when (profile.writerName) {
                        "All_Novels" -> {
                            profile.totalNovels.visibility = View.GONE
                            profile.totalLikes.visibility = View.INVISIBLE
                            profile.writerNameView.text = "Writer: " + NovelProfile.formatCategoryName(profile.dataName)
                        }
                        "EpisodeCorner", "Trending" -> {
                            profile.totalNovels.text = "Novel: " + profile.novelName
                            profile.writerNameView.text = "Writer: " + NovelProfile.formatCategoryName(profile.dataName)
                        }
                        else -> {
                            profile.totalNovels.text = "Novels: " + profile.novelCount
                            profile.writerNameView.text = "Writer: " + NovelProfile.formatCategoryName(profile.dataName)
                        }
                    }
                    profile.novelNameView.text = profile.novelName
                    val pagesTable = profile.pageUrls
                    // The page count shows "Loading" until pageUrls holds at least one entry; for
                    // 12 URLs it shows "12".
                    if (pagesTable.size > 0) {
                        profile.pageCountView.text = Integer.valueOf(pagesTable.size).toString()
                    } else {
                        profile.pageCountView.text = "Loading"
                    }
                    try {
                        profile.totalNovelCount.text = com.bumptech.glide.f_2.totalNovels.toString()
                    } catch (e: NumberFormatException) {
                        NovelProfile.LOGGER.log(Level.SEVERE, "An error occurred", e)
                    }
                }
            }
            9 -> {
                val p = target as ProfileHolder
                val s = argument as String
                if (p.handler != null) {
                    Log.d("Notcached-NovelProfile", s)
                }
            }
            10 -> {
                val runner = target as GuardedRunner
                val task = argument as Runnable
                // The runner is released even when the task throws, and the task's exception still
                // leaves run().
                try { task.run() } finally { runner.release() }
            }
            11 -> {
                val fontCallback = target as FontCallback
                fontCallback.onFontRetrieved(argument as Typeface)
            }
            12 -> {
                val r = target as Runnable
                val g = argument as GuardedRunner
                // Same pattern as kind 10 with the roles swapped: here target is the task and
                // argument is the runner to release.
                try { r.run() } finally { g.release() }
            }
            13 -> {
                val list = target as List<*>
                val itemEvent = argument as ItemEvent<*, *>
                // Each listener gets the event's data in list order; if one throws, the rest of
                // the list is not notified.
                for (listener in list) {
                    @Suppress("UNCHECKED_CAST")
                    (listener as ItemListener<Any>).onEvent(itemEvent.data)
                }
            }
            14 -> {
                val activity = target as AndroidLoadImageFromURLActivity
                val original = argument as Bitmap
                val DEFAULT_VALUE = AndroidLoadImageFromURLActivity.DEFAULT_VALUE
                var shareBitmap: Bitmap? = null
                try {
                    // Draw a caption and the app logo onto a copy of the image
                    shareBitmap = original.copy(Bitmap.Config.ARGB_8888, true)
                    // If copy() returns null, the !! throws inside the try and the failure path
                    // below runs.
                    val canvas = Canvas(shareBitmap!!)
                    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FAKE_BOLD_TEXT_FLAG).apply {
                        textSize = activity.resources.getDimensionPixelSize(R.dimen.share_caption_text_size).toFloat()
                        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                        setShadowLayer(5f, 3f, 3f, Color.BLACK)
                        color = Color.YELLOW
                    }
                    val caption = "Check out this amazing novel! \uD83D\uDCD6\u2728"
                    val textWidth = paint.measureText(caption).toInt()
                    // Centres the caption: on a 1080 px wide canvas with a 400 px wide caption, x
                    // = 540 - 200 = 340.
                    val x = (canvas.width / 2 - textWidth / 2).toFloat()
                    // The baseline sits 12 dp above the bottom edge, e.g. 24 px up at density 2.0.
                    val y = (canvas.height - (12 * activity.resources.displayMetrics.density).toInt()).toFloat()
                    canvas.drawText(caption, x, y, paint)
                    // The logo is drawn only when the resource decodes; a null result skips it and
                    // the caption-only image is still shared.
                    BitmapFactory.decodeResource(activity.resources, R.drawable.profileimg)?.let { logo ->
                        val logoSize = (48 * activity.resources.displayMetrics.density).toInt()
                        val scaledLogo = Bitmap.createScaledBitmap(logo, logoSize, logoSize, true)
                        canvas.drawBitmap(
                            scaledLogo,
                            (canvas.width - logoSize - (16 * activity.resources.displayMetrics.density).toInt()).toFloat(),
                            (canvas.height - logoSize - (16 * activity.resources.displayMetrics.density).toInt()).toFloat(),
                            null
                        )
                        // The scaled logo is recycled right after drawing because the canvas has
                        // already copied its pixels.
                        scaledLogo.recycle()
                    }
                    // External cache is used when available; otherwise the app's internal cache
                    // directory is used.
                    val cacheDir = activity.externalCacheDir ?: activity.cacheDir
                    val imagesDir = File(cacheDir, "shared_images").apply {
                        // An existing directory is reused; if it cannot be created, the
                        // IOException goes to the catch block and the error action is posted.
                        if (!exists() && !mkdirs()) throw IOException("Could not create cache directory")
                    }
                    // The millisecond timestamp gives each share its own file name, so earlier
                    // shared files are not overwritten.
                    val outputFile = File(imagesDir, "shared_image_${System.currentTimeMillis()}.png")
                    // use() closes the stream even when compress throws; PNG is lossless, so
                    // quality 100 has no effect on the output.
                    FileOutputStream(outputFile).use { out ->
                        shareBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out.flush()
                    }
                    // The file is written completely before kind 15 is queued on the UI thread, so
                    // recycling the bitmap in finally does not affect the share.
                    activity.runOnUiThread(ActionRunnable(15, activity, outputFile))
                } catch (e: Exception) {
                    Log.e("ImageFromURLActivity", "Error creating share image: ${e.message}", e)
                    activity.runOnUiThread(ActivityActionTask(activity, 4))
                } finally {
                    // The working copy is recycled on both the success and the failure path; the
                    // caller's original bitmap is left alone.
                    shareBitmap?.let { if (!it.isRecycled) it.recycle() }
                }
            }
            15 -> {
                val ctx: Context = target as AndroidLoadImageFromURLActivity
                val f = argument as File
                val DEFAULT_VALUE = AndroidLoadImageFromURLActivity.DEFAULT_VALUE
                try {
                    // The authority must match a FileProvider declared for this package; if the
                    // file lies outside that provider's configured paths, getUriForFile throws and
                    // the error toast is shown.
                    val uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", f)
                    if (uri != null) {
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "image/png"
                            putExtra(Intent.EXTRA_STREAM, uri)
                            putExtra(Intent.EXTRA_TEXT, "Urdu Novels Collection: https://play.google.com/store/apps/details?id=" + ctx.packageName)
                            // The read grant lets the app chosen in the chooser open the content
                            // URI without any other permission.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }
                        ctx.startActivity(Intent.createChooser(shareIntent, "Share Image"))
                    }
                } catch (e: Exception) {
                    DisplayUtils.logError(e, StringBuilder("Error sharing: "), "ImageFromURLActivity", e)
                    Toast.makeText(ctx, "Error sharing image", Toast.LENGTH_SHORT).show()
                }
            }
            16 -> {
                val activity = target as AndroidLoadImageFromURLActivity
                val req = argument as AdRequest
                val DEFAULT_VALUE = AndroidLoadImageFromURLActivity.DEFAULT_VALUE
                try {
                    // The ad unit id comes from a string resource; loading is asynchronous and its
                    // result goes to InterstitialLoadCallback, not back here.
                    val adUnitId = activity.getString(R.string.intertial_add)
                    InterstitialAd.load(activity, adUnitId, req, InterstitialLoadCallback(activity, 0))
                } catch (e: Exception) {
                    // A failure only logs, and no retry is made from here.
                    DisplayUtils.logError(e, StringBuilder("Error loading interstitial: "), "ImageFromURLActivity", e)
                }
            }
            17 -> {
                val loadCallback = target as ImageLoadCallback
                val url = argument as String
                val activity = loadCallback.target as AndroidLoadImageFromURLActivity
                // The loading bar is hidden only when it exists and the activity is not destroyed,
                // but the Glide load below is started in every case.
                activity.loadingBar?.let { if (!activity.destroyed) it.visibility = View.GONE }
                activity.loadImageWithGlide(url)
            }
            18 -> {
                val activity = target as BimageActivity
                val original = argument as Bitmap
                val handler = activity.handler
                var shareBitmap: Bitmap? = null
                var out: FileOutputStream? = null
                try {
                    // Shrinks only large images: 2560x1440 gives scale 0.5 and a 1280x720 result,
                    // while 800x600 gives 1.6, which minOf caps at 1 so the size stays the same.
                    val scale = 1280f / maxOf(original.width, original.height)
                    val scaleFactor = minOf(1f, scale)
                    // Scale down to at most 1280 px on the longer side
                    val resized = Bitmap.createScaledBitmap(original,
                        Math.round(original.width * scaleFactor),
                        Math.round(original.height * scaleFactor), true)
                    // A mutable ARGB_8888 copy is needed so the canvas can draw on it.
                    shareBitmap = resized.copy(Bitmap.Config.ARGB_8888, true)
                    val canvas = Canvas(shareBitmap)
                    val textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FAKE_BOLD_TEXT_FLAG).apply {
                        textSize = 18f * activity.resources.displayMetrics.density
                        color = Color.YELLOW
                        setShadowLayer(5f, 3f, 3f, Color.BLACK)
                    }
                    val caption = "Amazing Lines! \uD83D\uDCD6\u2728"
                    val textWidth = textPaint.measureText(caption).toInt()
                    // The caption is centred and its baseline sits 32 dp above the bottom, e.g. 64
                    // px up at density 2.0.
                    canvas.drawText(caption, ((canvas.width - textWidth) / 2).toFloat(), (canvas.height - (activity.resources.displayMetrics.density * 32f).toInt()).toFloat(), textPaint)
                    val cacheDir = activity.externalCacheDir ?: activity.cacheDir
                    val sharedDir = File(cacheDir, "shared_images").apply { if (!exists() && !mkdirs()) throw IOException("Cannot create cache dir") }
                    val outputFile = File(sharedDir, "shared_${System.currentTimeMillis()}.png")
                    out = FileOutputStream(outputFile)
                    // PNG is lossless, so the quality value 90 does not change the output.
                    shareBitmap.compress(Bitmap.CompressFormat.PNG, 90, out)
                    out.flush()
                    // The URI is built on this thread, and only starting the chooser is posted to
                    // the handler as kind 19.
                    val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", outputFile)
                    handler.post(ActionRunnable(19, activity, uri))
                } catch (e: Exception) {
                    Log.e("BimageActivity", "Error sharing image", e)
                    // On any failure the activity's handler receives BimageActivityTask code 12 in
                    // place of a share.
                    handler.post(BimageActivityTask(activity, 12))
                } finally {
                    // The stream is closed in finally because there is no use() block here, and an
                    // error while closing is ignored.
                    try { out?.close() } catch (_: IOException) {}
                    shareBitmap?.let { if (!it.isRecycled) it.recycle() }
                }
            }
            19 -> {
                val activity = target as BimageActivity
                val uri = argument as Uri?
                if (!activity.isDestroyed && uri != null) {
                    Intent(Intent.ACTION_SEND).apply {
                        type = "image/png"
                        putExtra(Intent.EXTRA_STREAM, uri)
                        putExtra(Intent.EXTRA_TEXT, "Urdu Novels Collection: https://play.google.com/store/apps/details?id=" + activity.packageName)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }.also { sharingIntent -> activity.startActivity(Intent.createChooser(sharingIntent, "Share Image")) }
                }
            }
            20 -> {
                val service = target as JobInfoSchedulerService
                val params = argument as JobParameters
                // Passing false tells the job scheduler not to reschedule this job.
                service.jobFinished(params, false)
            }
            21 -> {
                val activity = target as MainActivity
                val all = argument as List<*>
                // Kinds 21 and 22 both go to handleParseResults, with exactly one of the list and
                // the exception non-null.
                activity.handleParseResults(all, null)
            }
            22 -> {
                val activity = target as MainActivity
                val error = argument as ParseException
                activity.handleParseResults(null, error)
            }
            23 -> {
                val activity = target as ParseActivity1
                val error = argument as ParseException?
                activity.loader.dismiss()
                // A null exception still produces a log line, using a fixed fallback message.
                val msg = if (error != null) error.message else "Unknown error occurred"
                Log.e("ParseActivity1", "Network error: $msg", error)
            }
            24 -> {
                val items = target as ArrayList<Any?>
                val activeItem = argument as ViewHolderItem?
                if (items.contains(activeItem)) {
                    items.remove(activeItem)
                    val view = activeItem!!.owner.view
                    DisplayUtils.applyState(view, activeItem.state)
                }
            }
            25 -> {
                val activity = target as CommentsActivity
                val parseException = argument as ParseException?
                if (!activity.destroyed) {
                    activity.progressDialog?.dismiss()
                    val errorMessage = if (parseException != null) "Failed to load comments: " + parseException.message else "Failed to load comments"
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
                }
            }
            26 -> updateCommentsUi()
            27 -> {
                val nParams = target as z6.i_2
                val e = argument as ParseException?
                val activity = nParams.target as CommentsActivity
                // The submit button is enabled again whether the save succeeded or failed, so the
                // user can retry.
                activity.submitButton.isEnabled = true
                // A null exception means the comment was saved.
                if (e == null) {
                    // Clear input
                    activity.commentEdit?.text?.clear()
                    activity.commentEdit?.let { input ->
                        try {
                            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            imm?.hideSoftInputFromWindow(input.windowToken, 0)
                        } catch (e: Exception) {
                            Log.e("CommentsActivity", "Error hiding keyboard", e)
                        }
                    }
                    activity.commentsList?.let { listView ->
                        activity.recommendAdapter?.let {
                            // The delayed callback is queued only when both the list view and its
                            // adapter exist; it runs 300 ms later on the view's thread.
                            listView.postDelayed(PostCallback(activity, 2), 300)
                        }
                    }
                    // Comments are loaded again so the new entry comes from the server rather than
                    // from local state.
                    activity.loadComments()
                    Toast.makeText(activity, "Comment posted successfully", Toast.LENGTH_SHORT).show()
                } else {
                    Log.e("CommentsActivity", "Error saving comment", e)
                    Toast.makeText(activity, "Failed to post comment. Please try again.", Toast.LENGTH_SHORT).show()
                }
            }
            28 -> deliverValue()
            else -> {
                val readyQueue = target as ReadyQueue
                val deferred = argument as DeferredResult<*>
                // Under the queue's lock, a null ready list means results are not yet consumable,
                // so the deferred object is kept as it is; otherwise its value is fetched with
                // get() and added while the lock is held.
                synchronized(readyQueue) {
                    val pendingList = readyQueue.pending
                    val ready = readyQueue.ready
                    @Suppress("UNCHECKED_CAST")
                    if (ready == null) (pendingList as MutableList<Any?>).add(deferred)
                    else ready.add((deferred as DeferredResult<Any?>).get())
                }
            }
        }
    }

    /**
     * The dispatcher becomes the target and the future the argument, and the kind is always 0.
     */
    constructor(taskDispatcher: TaskDispatcher, direction: Int, future: ListenableFuture<*>) : this(0, taskDispatcher, future)
    /**
     * Takes the kind last and maps onto the primary constructor, which does not store the third
     * value.
     */
    constructor(target: Any?, argument: Any?, extra: Any?, kind: Int) : this(kind, target, argument)

    private fun notifyListeners() {
        val listenerRegistry = target as ListenerRegistry
        val update = argument as Update
        synchronized(listenerRegistry.lock) {
            // Each scheduler gets the same update with false as the flag, and the registry's lock
            // is held for the whole loop.
            for (senderUpdateScheduler in listenerRegistry.listeners) (senderUpdateScheduler as Scheduler).schedule(update, false)
        }
    }

    private fun deliverValue() {
        val deferredValue = target as DeferredValue<*>
        val deferredResult = argument as DeferredResult<Any?>
        val consumer: ValueConsumer?
        if (deferredValue.value !== DeferredValue.UNSET) throw IllegalStateException("provide() can be called only once.")
        // The consumer is taken and cleared, and the value stored, under one lock so the consumer
        // is read once; it is then called outside the lock.
        synchronized(deferredValue) { consumer = deferredValue.consumer; deferredValue.consumer = null; deferredValue.value = deferredResult }
        // With no consumer registered this throws a NullPointerException after the value has
        // already been stored.
        consumer!!.accept(deferredResult)
    }

    private fun updateCommentsUi() {
        val activity = target as CommentsActivity
        @Suppress("UNCHECKED_CAST")
        val comments = argument as ArrayList<Comment>
        // A destroyed activity ends the update before any view or adapter is touched.
        if (activity.destroyed) return
        try {
            if (activity.commentsList != null) {
                // Each call builds a new adapter from the given list rather than adding to the old
                // one.
                activity.recommendAdapter = RecentNovelAdapter(activity, comments)
                activity.commentsList.adapter = activity.recommendAdapter
                activity.recommendAdapter!!.notifyDataSetChanged()
            }
            if (activity.novelNameView != null && !TextUtils.isEmpty(activity.novelName)) activity.novelNameView.text = activity.novelName
            // The cover is loaded only when the loader, the view and a non-empty URL are all
            // present.
            if (activity.imageLoader != null && activity.novelImage != null && !TextUtils.isEmpty(activity.imageUrl)) {
                // The cover load reports to a Router built with code 2.
                activity.imageLoader.displayImage(activity.imageUrl, ImageTarget(activity.novelImage), null, Router(activity, 2), null)
            }
            // The progress dialog is dismissed on both the success and the exception path, so it
            // never stays open after this update.
            activity.progressDialog?.dismiss()
        } catch (e: Exception) {
            Log.e("CommentsActivity", "Error updating comments UI", e)
            activity.progressDialog?.dismiss()
        }
    }
}
