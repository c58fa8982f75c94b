/*
 * One class serves as the callback for many unrelated listener interfaces, and the integer kind
 * chosen at construction, together with the object held in target, decides which behavior applies.
 * Each override casts target to the type it expects, so a callback must be built with a target
 * that matches the methods later called on it, or a ClassCastException follows. Status-map kinds
 * keep an EnumMap in target, which setStatus and setStatusFromCode write and toString reads back
 * as a string. Other overrides pass download progress, completion and cancel events to activities,
 * filter list adapters, drive scrolling and copy streams into files.
 */
package app.callbacks

import android.app.BroadcastOptions
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Toast

import s0.NestedScrollView

import com.velvonia.novelscollectionurdu.engnovcollection.EngAllNovels
import com.velvonia.novelscollectionurdu.engnovcollection.EngCategories
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty
import com.velvonia.novelscollectionurdu.engnovcollection.WritersLV
import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets
import com.velvonia.novelscollectionurdu.poetry.PoetryActivity
import com.sa90.materialarcmenu.ArcMenu

import app.filter.ResultFilter

import util.BookDownloader

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.EnumMap

import o.t2_2

import org.json.JSONException
import org.json.JSONObject

import t7.g4_2
import t7.h_2
import t7.l4_2
import t7.m1_2
import t7.q2_2
import t7.y1_2

import x3.r_2
import x3.s_2
import x3.x_2

import zb.BookHolder
import dialog.DownloadDialog

/**
 * Which methods are meaningful depends on kind and on the runtime type of target, and nothing
 * checks that the two match.
 */
class MultiCallback : p4.b_2, t2_2, q2_2, l4_2, xc.c_2, p4.a_2, s0.i_2, s_2, r3.c_2, tc.b_2 {

    /**
     * Selects the branch taken in f, m, k and toString; 3 marks the status-map form, and 0 and 1
     * pick branches in the download and search callbacks.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object every callback casts to: an EnumMap for status-map kinds, otherwise
     * whatever object the constructor received.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kinds 8 and 14 both end with a null target; every other kind starts with an empty EnumMap,
     * so setStatus and toString work right away.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> target = null
            14 -> {
                // target stays unset
            }
            else -> target = EnumMap<y1_2, h_2>(y1_2::class.java)
        }
    }

    /**
     * Copies the entries into a new EnumMap, so later writes through setStatus change that new map
     * and not the one passed in.
     */
    constructor(statuses: EnumMap<*, *>) {
        kind = 3
        val copy = EnumMap<y1_2, h_2>(y1_2::class.java)
        target = copy
        @Suppress("UNCHECKED_CAST")
        copy.putAll(statuses as Map<y1_2, h_2>)
    }

    /**
     * Replaces any earlier status for the same key and needs target to be the EnumMap set up by a
     * status-map constructor.
     */
    fun setStatus(type: y1_2, status: h_2) {
        val eventLoggers = target as EnumMap<y1_2, h_2>
        eventLoggers[type] = status
    }

    /**
     * Turns a count into a whole percentage, e.g. 3 of 8 gives 37.5, which rounds to 38; a total
     * of zero makes the float division infinite or NaN before rounding.
     */
    override fun a(current: Int, total: Int) {
        val bookHolder = target as BookHolder
        val percent = current * 100f / total
        bookHolder.a.T.setProgress(Math.round(percent))
    }

    /**
     * Maps the code to a status before storing it, e.g. -10 stores MANIFEST, while any unlisted
     * code such as 5 stores UNSET.
     */
    fun setStatusFromCode(type: y1_2, code: Int) {
        val status = when (code) {
            -30 -> h_2.TCF
            -20 -> h_2.API
            -10 -> h_2.MANIFEST
            0 -> h_2.API
            30 -> h_2.INITIALIZATION
            else -> h_2.UNSET
        }
        val eventLoggers = target as EnumMap<y1_2, h_2>
        eventLoggers[type] = status
    }


    /**
     * Does nothing when target is null; otherwise closes the soft keyboard tied to that view's
     * window.
     */
    fun hideKeyboard() {
        val v = (target as View?) ?: return
        val ime = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        ime.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * A y8.j value passes through unchanged; anything else is wrapped in y8.b_2 along with the
     * negated result of j() on the target.
     */
    fun withNegativeDelay(value: y8.d_2): y8.d_2 {
        return if (value is y8.j) {
            value
        } else {
            y8.b_2(-(target as y8.i_2).j(), value)
        }
    }

    /**
     * With no app id the event is only reported to the logger, and only if core.A is present;
     * otherwise a task carrying this callback and the event data is passed to core.e().x.
     */
    override fun b(appId: String?, eventName: String?, params: Bundle?) {
        val core = target as g4_2
        if (TextUtils.isEmpty(appId)) {
            val measurement = core.A
            measurement?.let {
                val logger = it.f
                m1_2.l(logger)
                logger.f.b("AppId not known when logging event", eventName)
            }
        } else {
            val task = e6.c_2(this, appId, eventName, params)
            core.e().x(task)
        }
    }


    /**
     * Any error or a missing or empty body ends processing after a log entry; the flag in prefs is
     * set before the body is checked, so it is set even when the body turns out to be empty or
     * invalid.
     */
    override fun g(code: Int, error: Throwable?, body: ByteArray?) {
        val measurement = target as m1_2

        val status = code
        val logger = measurement.f
        // For example, 404 is logged and dropped, while 304 goes on along the same path as 200 and
        // 204.
        if (status != 200 && status != 204) {
            if (status != 304) {
                m1_2.l(logger)
                logger.x.c(status, error, "Network Request for Deferred Deep Link failed. response, exception")
                return
            }
        }
        if (error != null) {
            m1_2.l(logger)
            logger.x.c(status, error, "Network Request for Deferred Deep Link failed. response, exception")
            return
        }

        val prefs = measurement.e
        m1_2.j(prefs)
        prefs.I.b(true)
        if (body == null || body.isEmpty()) {
            m1_2.l(logger)
            logger.B.a("Deferred Deep Link response empty.")
            return
        }
        // Decodes the body with the platform default charset before parsing it as JSON.
        val str = String(body)
        try {
            val json = JSONObject(str)
            val deepLink = json.optString("deeplink", "")
            if (TextUtils.isEmpty(deepLink)) {
                m1_2.l(logger)
                logger.B.a("Deferred Deep Link is empty.")
                return
            }

            val gclid = json.optString("gclid", "")
            val gbraid = json.optString("gbraid", "")
            val adSource = json.optString("gad_source", "")
            val timestamp = json.optDouble("timestamp", 0.0)

            val bundle = Bundle()
            val holder = measurement.x
            m1_2.j(holder)
            val app = holder.a as m1_2

            if (!TextUtils.isEmpty(deepLink)) {
                val context = app.a
                // The link is accepted only if at least one activity can handle a VIEW intent for
                // it; otherwise it is logged with its click ids and dropped before any campaign
                // event.
                val list = context.packageManager.queryIntentActivities(Intent("android.intent.action.VIEW", Uri.parse(deepLink)), 0)
                if (list == null || list.isEmpty()) {
                    m1_2.l(logger)
                    logger.x.d("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink)
                    return
                }

                if (!TextUtils.isEmpty(gbraid)) {
                    bundle.putString("gbraid", gbraid)
                }
                if (!TextUtils.isEmpty(adSource)) {
                    bundle.putString("gad_source", adSource)
                }
                // gclid is always put in the bundle, even when empty, while gbraid and gad_source
                // go in only when they are present.
                bundle.putString("gclid", gclid)
                bundle.putString("_cis", "ddp")
                // The campaign event is logged before the link is saved, so it is recorded even if
                // the later write fails.
                measurement.B.v("auto", "_cmp", bundle)

                if (!TextUtils.isEmpty(deepLink)) {
                    try {
                        val editor = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE).edit()
                        editor.putString("deeplink", deepLink)
                        // Stores the double as its raw bit pattern in a long, so reading it back
                        // needs Double.longBitsToDouble.
                        editor.putLong("timestamp", java.lang.Double.doubleToRawLongBits(timestamp))
                        // A failed commit ends processing without a broadcast, so the broadcast is
                        // sent only for a link that was saved.
                        if (!editor.commit()) {
                            return
                        }
                    } catch (e: RuntimeException) {
                        val persistLogger = (holder.a as m1_2).f
                        m1_2.l(persistLogger)
                        persistLogger.f.b("Failed to persist Deferred Deep Link. exception", e)
                        return
                    }
                    val intent = Intent("android.google.analytics.action.DEEPLINK_ACTION")
                    val context2 = app.a

                    // Below API 34 a plain broadcast is sent; from 34 on it goes out with options
                    // built from BroadcastOptions.makeBasic.
                    if (Build.VERSION.SDK_INT < 34) {
                        context2.sendBroadcast(intent)
                        return
                    }

                    e2.c_2.x(context2, intent, e2.c_2.o(BroadcastOptions.makeBasic()).toBundle())
                }
            }
        } catch (e: JSONException) {
            // Malformed JSON is logged and never reaches the validation or broadcast steps.
            m1_2.l(logger)
            logger.f.b("Failed to parse the Deferred Deep Link response. exception", e)
        }
    }

    /**
     * Needs target to be a QuaronixList and shows a short cancel notice on it.
     */
    override fun onCancel() {
        val a = target as QuaronixList
        Toast.makeText(a, ": Downloading Cancel", Toast.LENGTH_SHORT).show()
    }

    /**
     * Kind 0 expects a WriterNovelsActvty. Any other kind expects a BookDownloader whose dialog
     * is a DownloadDialog.
     */
    override fun f() {
        when (kind) {
            0 -> {
                val activity = target as WriterNovelsActvty
                // Pauses the download by its stored id, then re-enables the dialog's neutral
                // button.
                com.downloader.PRDownloader.pause(activity.downloadId)
                activity.progressDialog.getButton(DialogInterface.BUTTON_NEUTRAL).isEnabled = true
            }
            else -> {
                val dialog = ((target as BookDownloader).dialog as DownloadDialog).dialog
                // If the dialog does not exist yet there is no button, so nothing changes.
                val button: View? = if (dialog != null) dialog.getButton(DialogInterface.BUTTON_NEUTRAL) else null
                if (button != null) {
                    button.isEnabled = true
                }
            }
        }
    }

    /**
     * On completion both branches show a toast, close the progress dialog and reload a list; kind
     * 0 uses a WriterNovelsActvty, and other kinds use a BookDownloader whose activity decides
     * what is reloaded.
     */
    override fun m() {
        when (kind) {
            0 -> {
                (target as WriterNovelsActvty).apply {
                    val writerNovelsActvty = this
                    Toast.makeText(writerNovelsActvty, ": Downloading Finished", Toast.LENGTH_SHORT).show()
                    loadNovels()
                    this.progressDialog.dismiss()
                }
            }
            else -> {
                (target as BookDownloader).apply {
                    val rowLoaderHelper = this
                    Toast.makeText(rowLoaderHelper.activity as Context, "Downloading Finished", Toast.LENGTH_SHORT).show()
                    (rowLoaderHelper.dialog as DownloadDialog).dismiss()
                    val list = rowLoaderHelper.activity as Context
                    // Only these four activity types reload; any other activity just gets the
                    // toast and the dismissed dialog.
                    when (list) {
                        is EngCategories -> {
                            list.loadCategories()
                        }
                        is EngAllNovels -> {
                            list.loadNovels()
                        }
                        is WritersLV -> {
                            list.loadWriters()
                        }
                        is QuaronixPoets -> {
                            list.loadPoets()
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 1 filters through the WritersLV adapter's ResultFilter, and other kinds through the
     * PoetryActivity adapter; a null adapter skips filtering.
     */
    override fun k(query: String?): Boolean {
        when(kind){
            1 -> {
                val adapter = (target as WritersLV).adapter
                if (adapter != null) {
                    (adapter.filter as ResultFilter).filter(query)
                }
            }else -> {
                try {
                val adapter: ArrayAdapter<*>? = (target as PoetryActivity).adapter
                if (adapter != null) {
                    adapter.filter.filter(query)
                }
            } catch (e: Exception) {
                // Errors while filtering, including a target of the wrong type, are logged instead
                // of thrown.
                Log.e("PoetryActivity", "Error filtering adapter", e)
                }
            }
        }
        return false
    }
    override fun i() {
        // The animation starts only when the arc menu also implements Animatable.
        val menu: ArcMenu = (target as QuaronixActivity).arcMenu
        if (menu is Animatable) {
            (menu as Animatable).start()
        }
    }

    /**
     * A zero velocity is reported as unhandled; otherwise the running scroll animation is stopped
     * before j gets the velocity truncated to an int, e.g. 1500.7 becomes 1500.
     */
    override fun r(velocity: Float): Boolean {
        if (velocity == 0.0f) {
            return false
        }
        this.y()
        (target as NestedScrollView).j(velocity.toInt())
        return true
    }

    override fun d(factory: x_2): r_2 {
        // Pairs the target Resources with the component that factory.c returns for Uri to
        // AssetFileDescriptor.
        return x3.b_2(target as Resources, factory.c(Uri::class.java, AssetFileDescriptor::class.java))
    }

    /**
     * Copies the stream into the file through a 65536-byte buffer taken from the pool and returns
     * true only if the end of the stream was reached without an IOException.
     */
    override fun p(data: Any?, file: File, options: r3.i_2): Boolean {
        val byteArrayPool = (target as u3.f_2)

        val inputStream = data as InputStream
        val buffer = byteArrayPool.d(ByteArray::class.java, 65536) as ByteArray
        var success = false

        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = FileOutputStream(file)
            while (true) {
                val read = inputStream.read(buffer)
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read)
                } else {
                    // Closing inside the try lets a close failure count as an error; the second
                    // close in finally has no effect on a stream that is already closed.
                    fileOutputStream.close()
                    success = true
                    break
                }
            }
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (e: IOException) {
                }
            }

            // The buffer goes back to the pool on every path, failures included.
            byteArrayPool.h(buffer)
        }
        return success
    }
    override fun x(): Float {
        // Returns the negated vertical scroll factor of the target scroll view.
        return -(target as NestedScrollView).getVerticalScrollFactorCompat()
    }

    override fun y() {
        (target as NestedScrollView).d.abortAnimation()
    }

    /**
     * For kind 3, builds a string that starts with 1 and adds one code per enum key in declaration
     * order, using UNSET's code for any key without a status; e.g. with three keys and only the
     * first set, the result is 1, that status's code, then two UNSET codes. Other kinds use the
     * default Object string.
     */
    override fun toString(): String {
        return when(kind){
            3 -> {
                val sb = StringBuilder("1")
                for (type in y1_2.values()) {
                    val eventLoggers = target as EnumMap<y1_2, h_2>
                    val status = eventLoggers[type]
                    sb.append(status?.a ?: h_2.UNSET.a)
                }
                sb.toString()
            }else ->{
            super.toString()
        }
        }
    }
}
