/*
 * Provides a base for controllers that keep two untyped fields, owner and state, whose types
 * depend on which method uses them. Broadcast receiver registration expects a ReceiverDispatcher
 * owner and an AppDelegate state, and subclasses supply the intent filter. Other methods treat the
 * same fields as a Context and Class for building loaders, a Context and wrapper cache for menu
 * items, a view holder and signal, or a remote service and ad format. Each instance must be built
 * for its use, because calling a method whose casts do not match throws a ClassCastException.
 */
package app.receiver

import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.RemoteException
import android.view.MenuItem
import android.view.View
import app.ads.AdFormat
import app.ads.RemoteServiceFactory
import app.ads2.RemoteAdService
import app.core.ReceiverDispatcher
import app.delegate.AppDelegate
import app.loader.Loader
import app.loader.LoaderFactory
import app.loader.LoaderRegistry
import app.loader.stream.MediaUriLoader
import androidx.collection.SimpleArrayMap
import androidx.core.internal.view.SupportMenuItem as WrappableMenuItem
import androidx.appcompat.view.menu.MenuItemWrapperICS as MenuItemWrapper
import app.signal.CancelSignal
import app.transition.ViewHolderItem
import app.util.AdLog
import display.DisplayUtils
import java.io.File

abstract class BaseActionController : Controller, LoaderFactory
{

    abstract fun getIntentFilter(): IntentFilter

    abstract fun getPriority(): Int

    abstract fun performAction()

    // The no-argument form starts state as an empty ArrayList.
    constructor()
    {
        state = ArrayList<Any?>()
    }

    constructor(owner: Context)
    {
        this.owner = owner
    }

    // Here owner becomes the remote service made for the context, and state keeps the format that
    // sendToRemote later submits.
    constructor(context: Context, options: AdFormat)
    {
        owner = RemoteServiceFactory.create(context)
        context.getApplicationContext()
        state = options
    }

    constructor(
        owner: Any?,
        state: Any?
    )
    {
        this.owner = owner
        this.state = state
    }


    constructor(controllerInternal: AppDelegate)
    {
        state = controllerInternal
    }

    open var owner: Any? = null
    open var state: Any? = null

    override fun createSource(
        controllerInternal: LoaderRegistry
    ): Loader
    {
        // State must hold the target Class, and the File and Uri loaders are both built from the
        // registry for that same class.
        val bitmapType: Class<*> = state as Class<*>
        return MediaUriLoader(owner as Context, controllerInternal.build(File::class.java, bitmapType), controllerInternal.build(
            Uri::class.java, bitmapType), bitmapType)
    }


    // Swallowing IllegalArgumentException covers a receiver that was never registered. Clearing
    // owner makes the next registerReceiver create a new dispatcher.
    fun unregisterReceiver()
    {
        val broadcastReceiver = owner as ReceiverDispatcher?
        if (broadcastReceiver != null)
        {
            try
            {
                val applicationContext = (state as AppDelegate).context
                applicationContext.unregisterReceiver(broadcastReceiver)
            }
            catch (ignored: IllegalArgumentException)
            {
            }
            owner = null
        }
    }

    fun removeFromGroup()
    {
        val viewHolderItem = owner as ViewHolderItem
        val dVar = state as CancelSignal
        val linkedHashSet = viewHolderItem.signals
        // The group completes only when this call actually removed the signal and left the set
        // empty, so a repeated removal cannot complete it twice.
        if (linkedHashSet.remove(dVar) && linkedHashSet.isEmpty())
        {
            viewHolderItem.complete()
        }
    }

    fun wrapMenuItem(
        viewForAccessibility: MenuItem
    ): MenuItem
    {
        // Only support-library items are wrapped, and each keeps one cached wrapper in a map in
        // state, created on first use.
        if (viewForAccessibility is WrappableMenuItem)
        {
            if (state == null)
            {
                state = SimpleArrayMap<Any, Any>(0)
            }
            @Suppress("UNCHECKED_CAST")
            val weakHashMap = state as SimpleArrayMap<Any, Any>
            var newItem: MenuItem? = weakHashMap.get(viewForAccessibility) as MenuItem?
            if (newItem == null)
            {
                newItem = MenuItemWrapper(owner as Context, viewForAccessibility)
                weakHashMap.put(viewForAccessibility, newItem)
            }
            return newItem
        }
        return viewForAccessibility
    }

    fun isVisibleState(): Boolean
    {
        val viewHolderItem: ViewHolderItem = owner as ViewHolderItem
        val view: View = viewHolderItem.fragment.rootView
        val alpha = view.alpha
        // A view that is VISIBLE but fully transparent counts as invisible (4). Otherwise visible
        // maps to 2, invisible to 4 and gone to 3.
        val i2: Int = if (alpha == 0.0f && view.visibility == 0)
        {
            4
        }
        else
        {
            when (view.visibility)
            {
                View.VISIBLE -> 2
                View.INVISIBLE -> 4
                View.GONE -> 3
                else -> throw IllegalArgumentException(
                    DisplayUtils.appendInt(view.visibility, "Unknown visibility ")
                    )
            }
        }
        val i3 = viewHolderItem.finalState
        // The states match when they are equal or when neither is visible, so gone (3) against
        // invisible (4) gives true and visible against gone gives false.
        return i2 == i3 || (i2 != 2 && i3 != 2)
    }



    fun registerReceiver()
    {
        // Unregistering first means repeated calls never leave two registrations in place.
        unregisterReceiver()
        val intentFilter = getIntentFilter()
        // With an empty filter nothing is registered, and the receiver has already been removed.
        if (intentFilter.countActions() == 0)
        {
            return
        }
        if (owner as ReceiverDispatcher? == null)
        {
            owner = ReceiverDispatcher(this, 3)
        }
        val applicationContext = (state as AppDelegate).context
        applicationContext.registerReceiver(owner as ReceiverDispatcher?, intentFilter)
    }

    fun sendToRemote()
    {
        try
        {
            (owner as RemoteAdService).submit((state as AdFormat).payload)
        }
        catch (e: RemoteException)
        {
            // A failed remote call is logged and not rethrown.
            AdLog.logError("#007 Could not call remote method.", e)
        }
    }
}
