/*
 * Keeps one dispatcher registered with the system for screen and user-present broadcasts, plus a
 * weak map of receivers and filters that ReceiverDispatcher kind 0 fans those broadcasts out to.
 * register runs at most once per instance. unregister either drops a receiver from the map or
 * unregisters it from the context, depending on a flag that register reads.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.ads2.AdSettings
import compat.ReceiverCompat
import com.google.android.gms.internal.ads.zzbie
import data.ResultCallback
import java.util.WeakHashMap

class ReceiverRegistry {
    /**
     * These are typed Any because the second constructor stores a name String and a ResultCallback
     * here. register and unregister cast them to ReceiverDispatcher and WeakHashMap, which is how
     * the no-arg constructor sets them.
     */
    val dispatcher: Any
    val receivers: Any
    var registered: Boolean = false
    var usesReceiverMap: Boolean = false
    var context: Context? = null

    constructor() {
        this.receivers = WeakHashMap<BroadcastReceiver, IntentFilter>()
        this.dispatcher = ReceiverDispatcher(this, 0)
    }

    constructor(
        context: Context,
        name: String,
        callback: ResultCallback,
        registered: Boolean,
        useMap: Boolean
    ) {
        this.context = context
        this.dispatcher = name
        this.receivers = callback
        this.registered = registered
        this.usesReceiverMap = useMap
    }

    @Synchronized
    fun register(context: Context) {
        // Returns early once registered, so repeated calls do not register the dispatcher twice.
        if (registered) return

        this.context = context.applicationContext
        // applicationContext can be null, in which case the passed context is kept.
        if (this.context == null) {
            this.context = context
        }

        zzbie.zza(this.context)

        val receiverMapFlag = zzbie.zzeJ
        val ads = AdSettings.instance
        usesReceiverMap = ads.flags.zzd(receiverMapFlag) as Boolean

        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)

        // The compat path is taken only when the flag is on and the device runs API 33 or later.
        if ((ads.flags.zzd(zzbie.zzms) as Boolean) &&
            Build.VERSION.SDK_INT >= 33
        ) {
            ReceiverCompat.registerReceiver(
                this.context,
                dispatcher as ReceiverDispatcher,
                filter
            )
        } else {
            this.context!!.registerReceiver(dispatcher as ReceiverDispatcher, filter)
        }

        registered = true
    }

    @Synchronized
    fun unregister(context: Context, receiver: BroadcastReceiver) {
        // Until register sets usesReceiverMap, this unregisters the receiver from the system
        // context.
        if (usesReceiverMap) {
            (receivers as WeakHashMap<BroadcastReceiver, IntentFilter>).remove(receiver)
        } else {
            context.unregisterReceiver(receiver)
        }
    }
}
