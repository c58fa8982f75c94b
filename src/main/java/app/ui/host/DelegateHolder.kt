/*
 * Routes many unrelated callback interfaces through one holder whose untyped target each method
 * casts to the object that role needs, so a constructor fixes both the target and the kind tag. A
 * holder built for one role fails with ClassCastException when a method of another role is called.
 * The ByteBuffer constructor backs the byte readers s, j, w and skip. The preferences constructor
 * clears restored state once. The map constructors back the work-registry and change-tracking
 * methods, and the trackers constructor builds the controllers that getMatchingConstraints
 * filters.
 */
package app.ui.host

import ae.d0_2
import ae.h0_2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Animatable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import ca.f0_2
import ca.w_2
import ca.y_2

import com.google.android.gms.internal.ads.zzhap
import com.google.android.gms.internal.ads.zzhbi
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.velvonia.novelscollectionurdu.BimageActivity
import com.velvonia.novelscollectionurdu.SdCardListActivity1
import com.velvonia.novelscollectionurdu.ratingnovel.TopRatingNovelList

import work.z_2

import eb.v_2

import app.ui.pages.PageGridHolder as GridHolder

import i.x_2

import i2.j1_2
import i2.k0_2

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicBoolean

import ka.s_2

import l3.p_2

import o.t2_2

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface


import app.reader.BimageActivityTask as BackgroundTask
import app.reader.ImageViewHolder
import reader.ProgressCallback

import app.insets.b2_2
import app.insets.r_2

import t0.o_2

// One object serving many callback roles; `kind` selects the behaviour where a role is shared.
class DelegateHolder(@JvmField val target: Any?, @JvmField val kind: Int) : WebMessageListenerBoundaryInterface, a4.n_2, r_2, t2_2, o_2,
    fa.e_2, w_2, com.bumptech.glide.b_2, com.google.android.gms.common.internal.e_2, f9.i_2, n.w_2, s0.i_2, j1_2, zzhap,
    xc.c_2, tc.b_2, vb.f_2, rc.b_2 {

    constructor(flag: Boolean) : this(AtomicBoolean(flag), 13)

    /**
     * Opens the app-id preferences in private mode (0) and uses a marker file in the no-backup
     * directory to detect restored data: that directory is not backed up, so after a restore the
     * marker is missing while the preferences are not.
     */
    constructor(context: Context) : this(context.getSharedPreferences("com.google.android.gms.appid", 0), 11) {
        val sharedPreferences = target as SharedPreferences
        val noBackupFilesDir: File = i0.b_2.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // Only acts when this call created the marker, so later launches, which find the
                // file, never clear again.
                if (file.createNewFile()) {
                    // Takes the same lock that the @Synchronized clearPreferences holds, so the
                    // emptiness check cannot interleave with a clear.
                    val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                    // A fresh marker file next to non-empty preferences means the data came from a restore.
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (iOException: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + iOException.message)
                }
            }
        }
    }

    /**
     * Kind 19 gets a HashMap and every other kind an insertion-ordered LinkedHashMap. Both are
     * HashMap instances, which the cast in addChange needs.
     */
    constructor(kind: Int) : this(if (kind == 19) HashMap<Any?, Any?>() else LinkedHashMap<Any?, Any?>(), kind)

    constructor(trackers: v_2) : this(createControllers(trackers), 14)

    /**
     * Sets big-endian order on the buffer; s reads single bytes and j assembles high byte first,
     * so neither depends on this order.
     */
    constructor(buffer: ByteBuffer) : this(buffer, 1) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    fun flushPending() {
        (target as n1.r_2).d.M()
    }

    @Suppress("UNCHECKED_CAST")
    fun removeWork(id: l3.k_2): e3.k_2? = (target as MutableMap<l3.k_2, e3.k_2>).remove(id)

    /**
     * Collects the matches into a separate map before removing them, because removing from the
     * backing map while iterating it would throw ConcurrentModificationException. With two keys
     * whose a equals the id and one that does not, both matching values are returned and only the
     * third entry stays.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeByWorkSpecId(workSpecId: String): List<e3.k_2> {
        val all = target as MutableMap<l3.k_2, e3.k_2>
        val keys = LinkedHashMap<l3.k_2, e3.k_2>()
        for ((key, value) in all) {
            if (key.a == workSpecId) {
                keys[key] = value
            }
        }
        for (key in keys.keys) {
            all.remove(key)
        }
        return keys.values.toList()
    }

    /**
     * Creates and stores a new e3.k_2 only for an absent key, so repeated calls with equal keys
     * return the same instance.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrCreateWork(k: l3.k_2): e3.k_2 {
        val all = target as MutableMap<l3.k_2, e3.k_2>
        return all.getOrPut(k) { e3.k_2(k) }
    }

    /**
     * Keeps each controller whose c accepts the spec, maps it through a with the spec's j_2 field,
     * and combines the resulting array through d0_2 (tag 2) and h0_2.d into one value.
     */
    @Suppress("UNCHECKED_CAST")
    fun getMatchingConstraints(spec: p_2): ae.g_2 {
        val all = target as ArrayList<i3.d_2>
        val matching = all.filter { it.c(spec) }
        val flows = matching.map { it.a(spec.j_2) }
        val arr = flows.toList().toTypedArray()
        return h0_2.d(d0_2(arr, 2))
    }

    // Folds a new child change into the one already pending for the same key.
    @Suppress("UNCHECKED_CAST")
    fun addChange(c: ha.c_2) {
        val changes = target as HashMap<ka.c_2, ha.c_2>
        val changeType = c.a
        val snapshot = c.b
        val key = c.d
        // Accepts only change types 1, 2 and 4, and rejects the key equal to ka.c_2.d.
        fa.n_2.b("Only child changes supported for tracking", changeType == 2 || changeType == 4 || changeType == 1)
        fa.n_2.c(!key.equals(ka.c_2.d))
        if (changes.containsKey(key)) {
            val oldChange = changes.get(key) as ha.c_2
            val oldType = oldChange.a
            val oldSnapshot = oldChange.c
            // Pairs combine as follows: 2 on a pending 1 becomes a 4 built from the new b and the
            // old b; 1 on 2 removes the entry; 1 on 4 becomes a 1 from the old c; 4 on 2 stays a 2
            // with the new b; 4 on 4 becomes a 4 from the new b and old c; any other pair, such as
            // 2 on 2, throws.
            if (changeType == 2 && oldType == 1) {
                changes.put(key, ha.c_2(4, snapshot, key, oldChange.b))
                return
            }
            if (changeType == 1 && oldType == 2) {
                changes.remove(key)
                return
            }
            if (changeType == 1 && oldType == 4) {
                changes.put(key, ha.c_2(1, oldSnapshot, key, null))
                return
            }
            if (changeType == 4 && oldType == 2) {
                changes.put(key, ha.c_2(2, snapshot, key, null))
                return
            }
            if (changeType != 4 || oldType != 4) {
                throw IllegalStateException("Illegal combination of changes: " + c + " occurred after " + oldChange)
            }
            changes.put(key, ha.c_2(4, snapshot, key, oldSnapshot))
            return
        }
        // With nothing pending for the key, the change is stored exactly as given.
        changes.put(key, c)
    }

    override fun a(): Any? = target

    override fun b(menu: n.l_2?, b: Boolean) {
        (target as x_2).r(menu)
    }

    /**
     * Returns the stored options object, or a newly constructed default when the target is null.
     */
    override fun build(): j4.f_2 {
        val options = target as j4.f_2?
        if (options != null) {
            return options
        }
        return j4.f_2()
    }

    /**
     * Resets the progress bar to 0 and shows it when a load starts. Kind 23 targets the image view
     * holder and any other kind the grid holder, the same split that o and q use.
     */
    override fun c() {
        when (kind) {
            23 -> {
                val holder = target as ImageViewHolder
                holder.progressBar.setProgress(0)
                holder.progressBar.setVisibility(View.VISIBLE)
            }
            else -> {
                val bar = (target as GridHolder).progressBar
                bar.setProgress(0)
                bar.setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * When the behaviour's w accepts the view, slides it one full width sideways, makes it
     * transparent and notifies the listener. It moves left when e is 0 in right-to-left layout
     * (direction 1) or e is 1 in left-to-right layout, and right otherwise; a 300-pixel view with
     * e 0 in RTL gets offset -300.
     */
    override fun d(view: View): Boolean {
        val behavior = target as swipe.SwipeDismissInternals
        if (behavior.w(view)) {
            val rtl = view.layoutDirection == 1
            val direction = behavior.e
            val offset = if (direction == 0 && rtl || direction == 1 && !rtl) -view.width else view.width
            view.offsetLeftAndRight(offset)
            view.setAlpha(0.0f)
            val listener = behavior.b
            if (listener != null) {
                listener.B(view)
            }
            return true
        }
        return false
    }

    /**
     * Returns the decorated top: top minus the inset stored in the params' b rect minus the top
     * margin, e.g. 100 − 8 − 4 = 88.
     */
    override fun e(view: View): Int {
        val layoutParams = view.layoutParams as k0_2
        return view.top - (view.layoutParams as k0_2).b.top - layoutParams.topMargin
    }

    /**
     * Forwards the menu opening to the window callback under feature id 108, and reports it
     * handled even when there is no callback.
     */
    override fun f(menu: n.l_2): Boolean {
        val callback = (target as x_2).A.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Copies the three inset values into the helper's l, m and n before calling e, then returns
     * the same insets object.
     */
    override fun g(view: View?, insets: b2_2): b2_2 {
        val helper = target as a9.i_2
        helper.l = insets.a()
        helper.m = insets.b()
        helper.n = insets.c()
        helper.e()
        return insets
    }

    /**
     * Lists the two optional features this listener implements for the WebView support layer.
     */
    override fun getSupportedFeatures(): Array<String> = arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")

    /**
     * Treats value as an s_2 node and hands the target's g result for the key, together with that
     * node, to the callback's c.
     */
    override fun h(key: ca.i_2?, value: Any?, callback: Any?): Any? {
        val node = value as s_2
        return (callback as ca.b_2).c((target as ca.i_2).g(key), node)
    }

    /**
     * Starts the arc menu animation only when that view is Animatable, then queues a kind-14
     * background task on the activity's executor.
     */
    override fun i() {
        val activity = target as BimageActivity
        val arcMenu = activity.arcMenu
        if (arcMenu is Animatable) {
            arcMenu.start()
        }
        activity.executor.execute(BackgroundTask(activity, 14))
    }

    // Reads an unsigned big-endian 16-bit value.
    @Throws(a4.m_2::class)
    override fun j(): Int = (s().toInt() shl 8) or s().toInt()

    /**
     * Kind 3 skips filtering when no adapter exists yet and returns true; other kinds filter the
     * book adapter and return false.
     */
    override fun k(query: String?): Boolean {
        when (kind) {
            3 -> {
                val adapter = (target as TopRatingNovelList).adapter
                if (adapter != null) {
                    adapter.filter.filter(query)
                }
                return true
            }
            else -> {
                (target as SdCardListActivity1).bookAdapter.filter.filter(query)
                return false
            }
        }
    }

    // Refuses the first two URI schemes and delegates every other one.
    @Throws(IOException::class)
    override fun l(uri: String): InputStream? {
        // The ordinal of rc.a_2.g's result decides the outcome; any other ordinal passes the
        // unchanged URI to the wrapped loader.
        val ordinal = rc.a_2.g(uri).ordinal
        if (ordinal == 0 || ordinal == 1) {
            throw IllegalStateException()
        }
        return (target as rc.b_2).l(uri)
    }

    override fun m(): Int = (target as i2.j0_2).F()

    override fun n(query: ha.h_2?) {}

    /**
     * Hides the bar after a failed load; only the grid branch logs the reason.
     */
    override fun o(reason: String?) {
        when (kind) {
            23 -> (target as ImageViewHolder).progressBar.setVisibility(View.GONE)
            else -> {
                (target as GridHolder).progressBar.setVisibility(View.GONE)
                Log.e("GridAdapter", "Image load failed: " + reason)
            }
        }
    }

    /**
     * Converts the raw boundary message into library types. Each port handler is wrapped as a
     * z6.i_2 of kind 4. The payload becomes a b3.d_2 from a string (type 0) or an array buffer
     * (type 1); any other type gives null and the message is not delivered.
     */
    override fun onPostMessage(
        view: WebView?,
        messageHandler: InvocationHandler?,
        uri: Uri?,
        flag: Boolean,
        replyHandler: InvocationHandler?
    ) {
        val message = le.b_2.d(WebMessageBoundaryInterface::class.java, messageHandler) as WebMessageBoundaryInterface
        val ports = message.ports
        val portArray = arrayOfNulls<z6.i_2>(ports.size)
        for (index in ports.indices) {
            val portHandler = ports[index]
            val port = z6.i_2(4)
            port.target = le.b_2.d(WebMessagePortBoundaryInterface::class.java, portHandler) as WebMessagePortBoundaryInterface
            portArray[index] = port
        }
        val data: b3.d_2?
        if (c3.l_2.a.b()) {
            val payload = le.b_2.d(WebMessagePayloadBoundaryInterface::class.java,
                message.messagePayload) as WebMessagePayloadBoundaryInterface
            val type = payload.type
            if (type != 0) {
                if (type != 1) {
                    data = null
                } else {
                    data = b3.d_2(payload.asArrayBuffer)
                }
            } else {
                data = b3.d_2(payload.asString)
            }
        } else {
            data = b3.d_2(message.data)
        }
        if (data != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface = le.b_2.d(JsReplyProxyBoundaryInterface::class.java,
                replyHandler) as JsReplyProxyBoundaryInterface
            // Reuses the peer attached to the reply proxy and creates it through z_2 only once, so
            // later messages on the same proxy share one c3.f_2.
            val proxy = replyProxy.getOrCreatePeer(z_2(replyProxy, 2)) as c3.f_2
            (target as b3.e_2).onPostMessage(view, data, uri, flag, proxy)
        }
    }

    /**
     * Returns o minus C() of the layout manager; o 1000 and C() 40 give 960.
     */
    override fun p(): Int {
        val manager = target as i2.j0_2
        return manager.o - manager.C()
    }

    /**
     * Hides the bar after a successful load without logging.
     */
    override fun q(url: String?) {
        when (kind) {
            23 -> (target as ImageViewHolder).progressBar.setVisibility(View.GONE)
            else -> (target as GridHolder).progressBar.setVisibility(View.GONE)
        }
    }

    /**
     * Flings only along the axis the layout manager allows: when B.e() holds, f becomes the
     * vertical velocity, otherwise when B.d() holds it becomes the horizontal one, truncated
     * (1500.7 becomes 1500). With neither, it returns false without calling p0().
     */
    override fun r(f: Float): Boolean {
        val recyclerView = target as i2.RecyclerViewInternals
        val velocityY: Int
        val velocityX: Int
        if (recyclerView.B.e()) {
            velocityY = f.toInt()
            velocityX = 0
        } else if (recyclerView.B.d()) {
            velocityX = f.toInt()
            velocityY = 0
        } else {
            velocityX = 0
            velocityY = 0
        }
        if (velocityX == 0 && velocityY == 0) {
            return false
        }
        recyclerView.p0()
        return recyclerView.I(velocityX, velocityY, 0, Int.MAX_VALUE)
    }

    /**
     * Masks with 0xff so the byte is read unsigned (0xFF gives 255, not −1). An empty buffer
     * throws a4.m_2 instead of the buffer's own underflow error.
     */
    @Throws(a4.m_2::class)
    override fun s(): Short {
        val buffer = target as ByteBuffer
        if (buffer.remaining() < 1) {
            throw a4.m_2()
        }
        return (buffer.get().toInt() and 0xff).toShort()
    }

    /**
     * Clamps the skip to what remains: asking for 100 with 30 left advances 30 and returns 30. The
     * Buffer cast calls the base-class position method instead of ByteBuffer's covariant override,
     * which older runtimes lack.
     */
    override fun skip(l: Long): Long {
        val buffer = target as ByteBuffer
        val count = Math.min(buffer.remaining().toLong(), l).toInt()
        (buffer as Buffer).position(buffer.position() + count)
        return count.toLong()
    }

    override fun t(index: Int): View? = (target as i2.j0_2).u(index)

    override fun u(view: View): Int {
        val layoutParams = view.layoutParams as k0_2
        return view.bottom + (view.layoutParams as k0_2).b.bottom + layoutParams.bottomMargin
    }

    override fun v(query: ha.h_2?, tag: y_2?, source: f0_2?, callback: f0_2?) {
        (target as ca.l_2).i(ca.j(this, query, callback))
    }

    /**
     * Copies up to length bytes into the start of bytes. It returns −1 whenever count is 0, which
     * happens when the buffer is empty or length is 0; length 10 with 4 remaining copies and
     * returns 4.
     */
    override fun w(length: Int, bytes: ByteArray): Int {
        val buffer = target as ByteBuffer
        val count = Math.min(length, buffer.remaining())
        if (count == 0) {
            return -1
        }
        buffer.get(bytes, 0, count)
        return count
    }

    /**
     * Returns the negated stored velocity for the active axis (p0 when B.e() holds, o0 when B.d()
     * holds), or 0 when neither applies.
     */
    override fun x(): Float {
        val recyclerView = target as i2.RecyclerViewInternals
        val velocity: Float
        if (recyclerView.B.e()) {
            velocity = recyclerView.p0
        } else {
            if (!recyclerView.B.d()) {
                return 0.0f
            }
            velocity = recyclerView.o0
        }
        return -velocity
    }

    /**
     * Makes the same p0() call that r makes before a fling.
     */
    override fun y() {
        (target as i2.RecyclerViewInternals).p0()
    }

    /**
     * Synchronized on this holder to pair with the emptiness check in the preferences constructor.
     * commit writes synchronously and its result is ignored.
     */
    @Synchronized
    fun clearPreferences() {
        (target as SharedPreferences).edit().clear().commit()
    }

    /**
     * Requests a BANNER load with an empty Bundle and returns its future. A NullPointerException
     * raised while building it is handed to zzhbi.zzc, whose result is returned instead.
     */
    override fun zza(): ListenableFuture<*> {
        val loader = target as j6.k_2
        return try {
            loader.U(loader.b, null, "BANNER", null, null, Bundle()).zza()
        } catch (e: NullPointerException) {
            zzhbi.zzc(e)
        }
    }

    /**
     * Turns progress into a rounded percentage: 37 of 120 is 30.83, shown as 31. A total of 0
     * gives a non-finite float, which Math.round maps to Int.MAX_VALUE, or to 0 when current is
     * also 0.
     */
    override fun a(current: Int, total: Int) {
        (target as ProgressCallback).owner.progressBar.setProgress(Math.round(current * 100.0f / total))
    }

    companion object {
        /**
         * Always adds three controllers from trackers b, c and e. From API 28 it adds one h3.f_2
         * built on the ConnectivityManager; below 28 it adds four controllers sharing tracker d,
         * which must be non-null there or !! throws.
         */
        private fun createControllers(trackers: v_2): ArrayList<i3.d_2> {
            val networkStateTracker = trackers.d as j3.f_2?
            val controllers = arrayListOf<i3.d_2>(
                i3.c_2(trackers.b as j3.f_2, 0),
                i3.c_2(trackers.c as j3.a_2),
                i3.c_2(trackers.e as j3.f_2, 4)
            )
            if (Build.VERSION.SDK_INT >= 28) {
                val context = trackers.a as Context
                val manager = context.getSystemService("connectivity") as ConnectivityManager
                controllers.add(h3.f_2(manager))
            } else {
                val tracker = networkStateTracker!!
                controllers.addAll(listOf(i3.c_2(tracker, 2), i3.c_2(tracker, 3), i3.f_2(tracker), i3.e_2(tracker)))
            }
            return controllers
        }
    }
}
