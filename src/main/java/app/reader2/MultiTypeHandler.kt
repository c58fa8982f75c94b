/*
 * Implements many unrelated callback interfaces with a single class, where each overridden method
 * casts `target` to the one type it expects and acts on that object. A constructor fixes `kind`,
 * and the matching `target` must be supplied or created for the methods that will be called on
 * that instance. Only the panel callbacks branch on `kind`; every other method relies on the cast
 * alone and throws ClassCastException on a mismatched target. Most work is delegated straight to
 * the target, such as reader pages, dashboards, the sync tree, connections and window insets. The
 * companion object adds a lazily created shared instance of kind 0 and an ARGB hex formatter.
 */
package app.reader2

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Build
import android.os.RemoteException
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import toolbars.ToolbarInternals as Toolbar
import androidx.work.impl.WorkDatabase

import activityresult.ActivityResult
import activityresult.ResultCallback

import adcontrol.AdController

import app.insets.InsetsBuilder
import app.insets.InsetsBuilderApi29
import app.insets.InsetsBuilderApi30
import app.insets.InsetsBuilderApi31
import app.insets.InsetsBuilderApi34
import app.insets.InsetsBuilderApi35
import app.insets.InsetsBuilderApi36
import app.insets.InsetsBuilderLegacy
import app.insets.InsetsListener
import app.insets.InsetsWrapper
import app.insets.RootInsetsReader

import arcmenu.MenuStateListener

import checks.Assertions

import colors.ColorLookup

import com.google.android.gms.internal.ads.zzblg
import com.google.android.gms.internal.ads.zzblw
import com.google.android.gms.internal.ads.zzcki
import com.google.android.gms.internal.ads.zzcme
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity
import com.velvonia.novelscollectionurdu.R
import com.velvonia.novelscollectionurdu.SdCardImageVActivity
import com.velvonia.novelscollectionurdu.SdCardMainActivity
import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard
import com.sa90.materialarcmenu.ArcMenu

import compat.CompatDelegate
import compat.ToolbarActionBar
import app.reader.PageJumpClick

import connection.TokenListener

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

import dialogs.DialogShownListener

import digests.CacheKeyUpdater

import downloads.StartListener

import edges.EdgeInsets

import fragments.BaseFragment
import fragments.FragmentMenuProvider
import fragments.FragmentRegistry
import fragments.LaunchedFragment

import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

import loaders.FinishListener
import loaders.ProgressListener

import logs.AdsLogger
import display.DisplayUtils as LogHelper


import menus.MenuCallback
import menus.MenuModel

import models.NovelItem

import navigation.ItemSelectedListener


import providers.BaseResponseProvider

import queries.QueryView

import responses.Response
import responses.ResponseProvider

import app.reader.ActivityActionTask as ActivityRunnable

import app.reader.DismissClick
import com.google.android.material.bottomsheet.BottomSheetDialog


import sync.ListenProvider
import sync.NodePath
import sync.Repo
import sync.SyncPoint
import sync.SyncTree
import sync.TreeVisitor

import text.TextViewHelper

import tokens.TokenCallback

import widgets.FitWindowsApi29
import widgets.FitWindowsHelper

import wrappers.ResponseWrapper

import wrapping.ObjectHolder

/**
 * Shared callback object; [kind] selects which role an instance plays and [target] holds the object it works on.
 */
class MultiTypeHandler(@JvmField var target: Any?, @JvmField val kind: Int) : CacheKeyUpdater, TokenListener, zzcme,
  ItemSelectedListener, TreeVisitor, DialogShownListener, zzblg, ValueEventListener, TokenCallback, InsetsListener,
  MenuCallback, MenuStateListener, StartListener, ResponseProvider, ResultCallback, FinishListener, ProgressListener

{
  // Chooses a starting target from kind. Kind 1 gets the 4-byte buffer that updateDigest writes
  // into, and kind 5 gets a concurrent map. Kind 25 leaves target null. Every other kind,
  // including 0 used by getInstance, gets a new SharedState.
  constructor(kind: Int) : this(null, kind) {
    when(kind) {
      1 -> target = ByteBuffer.allocate(Int.SIZE_BYTES)
      5 -> {
        target = ConcurrentHashMap<Any, Any>()
        AtomicInteger(0)
      }
      25 -> {
      }
      else -> target = SharedState()
    }
  }

  // Uses the WorkDatabase itself as the target with kind 20.
  constructor(workDatabase: WorkDatabase) : this(workDatabase, 20)

  // Wraps the view in a TextViewHelper and stores the helper as the target with kind 18.
  constructor(view: TextView) : this(TextViewHelper(view), 18)

  // The target must be a WriterNovelsActvty whose progressDialog is already showing, since
  // getButton only returns buttons of a created dialog.
  override fun disableNeutralButton() {
    (target as WriterNovelsActvty).progressDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setEnabled(false)
  }

  // Matches an IntentSender result to the fragment that launched it and forwards requestCode,
  // resultCode and data to that fragment's onActivityResult. It logs a warning and drops the
  // result when no launch is pending or no fragment with the stored who is found.
  override fun deliverIntentSenderResult(result: Any?) {
    val activityResult = result as ActivityResult
    val manager = (this.target as FragmentRegistry)
    // pollFirst removes the head record, so each result consumes exactly one pending entry, even
    // when the fragment lookup that follows fails.
    val pendingIntentRequest = manager.pendingIntentSenders.pollFirst() as LaunchedFragment?
    if (pendingIntentRequest == null) {
      Log.w("FragmentManager", "No IntentSenders were started for $this")
      return
    }
    val who = pendingIntentRequest.who
    val requestCode = pendingIntentRequest.requestCode
    val fragment: BaseFragment? = manager.fragmentStore.findByWho(who)
    if (fragment == null) {
      val msg = "Intent Sender result delivered for unknown Fragment $who"
      Log.w("FragmentManager", msg)
      return
    }
    fragment.onActivityResult(
      requestCode, activityResult.resultCode,
      activityResult.data
    )
  }

  // Handles three reader menu ids. Any other id returns false so other handlers can process it.
  // Pages come from SdCardMainActivity.imagePaths when that list is set, and otherwise from the
  // activity's own imageUrls, as strings.
  override fun handlePageMenuItem(item: MenuItem): Boolean {
    val x = (target as SdCardImageVActivity)
    val itemId = item.itemId
    if (itemId != R.id.gotopage) {
      if (itemId != R.id.next) {
        if (itemId != R.id.prev) {
          return false
        }
        // Prev only steps while pageIndex is at least 1. The label shows the zero-based index over
        // the last index. For example, with 10 paths and pageIndex 4 it moves to 3 and shows
        // "Page: 3/9".
        val imagePaths = SdCardMainActivity.imagePaths
        if (imagePaths != null) {
          val r = x.pageIndex
          if (r >= 1) {
            x.pageIndex = r - 1
            x.loadImage(imagePaths[x.pageIndex])
            val positions = x.findViewById<TextView>(R.id.positions)!!
            positions.text = "Page: " + Integer.toString(x.pageIndex) + "/" + Integer.toString(
              SdCardMainActivity.imagePaths.size - 1
            )
            x.saveReadingProgress()
          }
        } else {
          val r = x.pageIndex
          if (r >= 1) {
            x.pageIndex = r - 1
            x.loadImage(x.imageUrls.get(x.pageIndex) as String)
            val positions = x.findViewById<TextView>(R.id.positions)!!
            positions.text = "Page: " + Integer.toString(x.pageIndex) + "/" + Integer.toString(
              x.imageUrls.size - 1
            )
            x.saveReadingProgress()
          }
        }
        // Tests the index after the step. Landing on, or staying at, index 0 shows the toast
        // instead of starting the background load and the interstitial.
        return if (x.pageIndex < 1) {
          Toast.makeText(x, "Please Click Next", Toast.LENGTH_SHORT).show()
          true
        } else {
          x.saveReadingProgress()
          SdCardImageVActivity.startBackgroundLoad(x)
          SdCardImageVActivity.showInterstitialAd(x)
          true
        }
      } else {
        // lastMovable is size minus 2, the highest index from which a forward step stays in range.
        // With 10 pages it is 8, so index 8 moves to 9 and index 9 stays put.
        val imagePaths = SdCardMainActivity.imagePaths
        val lastMovable: Int
        if (imagePaths != null) {
          val r = x.pageIndex
          lastMovable = imagePaths.size - 2
          if (lastMovable >= r) {
            x.pageIndex = r + 1
            x.loadImage(imagePaths[x.pageIndex])
            val positions = x.findViewById<TextView>(R.id.positions)!!
            positions.text = "Page: " + Integer.toString(x.pageIndex) + "/" + Integer.toString(
              SdCardMainActivity.imagePaths.size - 1
            )
            x.saveReadingProgress()
          }
        } else {
          val r = x.pageIndex
          lastMovable = x.imageUrls.size - 2
          if (lastMovable >= r) {
            x.pageIndex = r + 1
            x.loadImage(x.imageUrls.get(x.pageIndex) as String)
            val positions = x.findViewById<TextView>(R.id.positions)!!
            positions.text = "Page: " + Integer.toString(x.pageIndex) + "/" + Integer.toString(
              x.imageUrls.size - 1
            )
            x.saveReadingProgress()
          }
        }
        // Also compares against the index after the step. Moving 7 to 8 takes the load-and-ad
        // path, while moving 8 to 9, or pressing next on 9, shows "End Of Book".
        return if (lastMovable >= x.pageIndex) {
          x.saveReadingProgress()
          SdCardImageVActivity.startBackgroundLoad(x)
          SdCardImageVActivity.showInterstitialAd(x)
          true
        } else {
          Toast.makeText(x, "End Of Book", Toast.LENGTH_SHORT).show()
          true
        }
      }
    } else {
      // Builds the go-to-page bottom sheet. The layout is inflated with no parent because
      // setContentView attaches it. Confirm hands the activity, field, layout and dialog to
      // PageJumpClick, and cancel gets a DismissClick for the dialog.
      val dialog_gotopage = BottomSheetDialog(x, R.style.DialogStyle)
      val inflater = LayoutInflater.from(x)
      val view_gotopage = inflater.inflate(R.layout.bottomsheet_gotopage, null)
      // 3 expands the sheet
      dialog_gotopage.getBehavior().setState(3)
      val window: Window? = dialog_gotopage.getWindow()
      Objects.requireNonNull(window)
      // Keeps the soft keyboard open and resizes the window so the page field stays visible above
      // it.
      window!!.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
      )
      dialog_gotopage.setContentView(view_gotopage)
      dialog_gotopage.show()
      val gotopagelayout = view_gotopage.findViewById<TextInputLayout>(R.id.textFieldLayout)
      val gotopgtxt = view_gotopage.findViewById<TextInputEditText>(R.id.editText)
      val gotopage_dismiss_btn = view_gotopage.findViewById<MaterialButton>(R.id.dismiss)!!
      val gotopage_cancel_btn = view_gotopage.findViewById<MaterialButton>(R.id.cancel)!!
      gotopage_dismiss_btn.setOnClickListener(
        PageJumpClick(
          x,
          gotopgtxt,
          gotopagelayout,
          dialog_gotopage,
          2
        )
      )
      gotopage_cancel_btn.setOnClickListener(DismissClick(dialog_gotopage, 2))
    }
    // Reached only after the sheet is shown, reporting the item as handled.
    return true
  }

  // Ignores the cancellation once the dashboard is destroyed, so no toast is shown for a finished
  // activity.
  override fun onCancelled(error: DatabaseError) {
    val dashboard: UserDashboard = (this.target as UserDashboard)
    if (!dashboard.isDestroyed) {
      Log.e("UserDashboard", "Failed to load novels: " + error.message)
      dashboard.showToast("Failed to load requested novels")
    }
  }

  // Feeds bytes into the digest, then the id as four big-endian bytes. For example, 258 adds 00 00
  // 01 02. A null id returns before anything is fed, leaving the digest unchanged.
  override fun updateDigest(bytes: ByteArray, id: Any?, digest: MessageDigest) {
    val value = id as Int?
    if (value == null) return
    digest.update(bytes)
    // The single 4-byte buffer is shared by all callers of this instance, so writes are
    // serialized. Rewinding to position 0 first keeps a second putInt from overflowing the full
    // buffer.
    synchronized(
      (this.target as ByteBuffer)
    ) {
      (this.target as ByteBuffer).position(0)
      digest.update(
        (this.target as ByteBuffer).putInt(value)
          .array()
      )
    }
  }

  // Re-enables the neutral button of the EngChapters download dialog, skipping quietly when there
  // is no dialog.
  override fun start2() {
    val engChapters = target as EngChapters
    val engChaptersDownloadDialog = engChapters.downloadDialog
    if (engChaptersDownloadDialog != null) {
      engChaptersDownloadDialog.getButton(DialogInterface.BUTTON_NEUTRAL).isEnabled = true
    }
  }

  // Places the action mode view below the status bar and keeps a status guard view under the bar.
  // When the guard takes over the top inset, it re-emits the insets with top set to 0. The result
  // is then passed to the view's own onApplyWindowInsets.
  override fun onApplyWindowInsets(view: View, insets: InsetsWrapper): InsetsWrapper {
    var result = insets
    val top = insets.top()
    val delegate: CompatDelegate = (target as CompatDelegate)
    val context: Context = delegate.context
    var paddingVertical = insets.top()
    var showGuard: Boolean
    val actionModeView = delegate.actionModeView
    // Without an action mode view that has margin params, no margins change and the guard is
    // hidden.
    if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
      val layoutParams =
        delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
      var sizeChange: Boolean
      // The temp rects are created once and reused. rect starts as the incoming insets, and rect2
      // receives the part the subDecor does not fit, so rect ends up holding the insets left for
      // the action mode view.
      if (delegate.actionModeView.isShown) {
        if (delegate.tempRect == null) {
          delegate.tempRect = Rect()
          delegate.tempRect2 = Rect()
        }
        val rect = delegate.tempRect
        val rect2 = delegate.tempRect2
        rect.set(insets.left(), insets.top(), insets.right(), insets.bottom())
        val subDecor = delegate.subDecor
        if (Build.VERSION.SDK_INT >= 29) {
          FitWindowsApi29.compute(subDecor, rect, rect2)
        } else {
          // The initialized flag is set before the reflective lookup, so a missing method is
          // searched for only once. If the lookup or the call fails, it is logged and rect keeps
          // the raw insets.
          if (!FitWindowsHelper.initialized) {
            FitWindowsHelper.initialized = true
            try {
              val declaredMethod: Method =
                View::class.java.getDeclaredMethod(
                  "computeFitSystemWindows",
                  Rect::class.java, Rect::class.java
                )
              FitWindowsHelper.fitMethod = declaredMethod
              if (!declaredMethod.isAccessible) {
                declaredMethod.isAccessible = true
              }
            } catch (e: NoSuchMethodException) {
              Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
            }
          }
          val method: Method? = FitWindowsHelper.fitMethod
          if (method != null) {
            try {
              method.invoke(subDecor, rect, rect2)
            } catch (e2: Exception) {
              Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e2)
            }
          }
        }
        val guardTop: Int = rect.top
        val left: Int = rect.left
        val right: Int = rect.right
        val systemInsets = RootInsetsReader.read(delegate.subDecor)
        // Root insets give the guard's side margins, which default to 0 when none can be read.
        val guardLeft = if (systemInsets == null) {
          0
        } else {
          systemInsets.left()
        }
        val guardRight = if (systemInsets == null) {
          0
        } else {
          systemInsets.right()
        }
        // Reassigning layoutParams is deferred to sizeChange so the view is only updated when a
        // margin actually differs.
        if (layoutParams.topMargin == guardTop && layoutParams.leftMargin == left && layoutParams.rightMargin == right) {
          sizeChange = false
        } else {
          layoutParams.topMargin = guardTop
          layoutParams.leftMargin = left
          layoutParams.rightMargin = right
          sizeChange = true
        }
        // The guard is created lazily, only when there is a top inset. It starts GONE, matches the
        // parent's width (-1), is as tall as the top margin, and is anchored top-left. An existing
        // guard is resized only when its height or side margins differ.
        if (guardTop > 0 && delegate.statusGuard == null) {
          val guardView = View(context)
          delegate.statusGuard = guardView
          guardView.visibility = View.GONE
          val layoutParams2 = FrameLayout.LayoutParams(
            -1, layoutParams.topMargin,
            Gravity.TOP or Gravity.LEFT
          )
          layoutParams2.leftMargin = guardLeft
          layoutParams2.rightMargin = guardRight
          delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams2)
        } else {
          val guardView = delegate.statusGuard
          if (guardView != null) {
            val guidParams = guardView.layoutParams as ViewGroup.MarginLayoutParams
            if (guidParams.height != layoutParams.topMargin || guidParams.leftMargin != guardLeft || guidParams.rightMargin != guardRight) {
              guidParams.height = layoutParams.topMargin
              guidParams.leftMargin = guardLeft
              guidParams.rightMargin = guardRight
              delegate.statusGuard.layoutParams = guidParams
            }
          }
        }
        val currentGuard: View? = delegate.statusGuard
        showGuard = currentGuard != null
        // The colour is picked only while the guard is not yet visible, so it is set when the
        // guard is about to appear.
        if (showGuard && currentGuard!!.visibility != View.VISIBLE) {
          val guideView: View = delegate.statusGuard
          // 0x2000 marks a light status bar
          guideView.setBackgroundColor(
            if ((guideView.windowSystemUiVisibility and 0x2000) != 0) ColorLookup.getColor(
              context,
              R.color.abc_decor_view_status_guard_light
            ) else ColorLookup.getColor(
              context,
              R.color.abc_decor_view_status_guard
            )
          )
        }
        // Outside overlay action mode, a shown guard covers the status bar area, so the top inset
        // handed on becomes 0.
        if (!delegate.overlayActionMode && showGuard) {
          paddingVertical = 0
        }
      } else {
        // With the action mode view hidden, only a non-zero top margin needs resetting, and the
        // guard is hidden.
        sizeChange = true
        if (layoutParams.topMargin != 0) {
          layoutParams.topMargin = 0
        } else {
          sizeChange = false
        }
        showGuard = false
      }
      if (sizeChange) {
        delegate.actionModeView.layoutParams = layoutParams
      }
    } else {
      showGuard = false
    }
    // Visibility is reapplied on every pass, so the guard appears or hides together with the
    // action mode view.
    val guideView2: View? = delegate.statusGuard
    if (guideView2 != null) {
      guideView2.visibility = if (showGuard) {
        View.VISIBLE
      } else {
        View.GONE
      }
    }
    // Differs only when the top was zeroed. For example, a top of 63 is rebuilt as (left, 0,
    // right, bottom) by the builder for the running API level, and the other sides are kept.
    if (top != paddingVertical) {
      val left: Int = insets.left()
      val right = insets.right()
      val bottom: Int = insets.bottom()
      val sdkInt = Build.VERSION.SDK_INT
      val builder: InsetsBuilder = when {
        sdkInt >= 36 -> InsetsBuilderApi36(insets)
        sdkInt >= 35 -> InsetsBuilderApi35(insets)
        sdkInt >= 34 -> InsetsBuilderApi34(insets)
        sdkInt >= 31 -> InsetsBuilderApi31(insets)
        sdkInt >= 30 -> InsetsBuilderApi30(insets)
        sdkInt >= 29 -> InsetsBuilderApi29(insets)
        else -> InsetsBuilderLegacy(insets)
      }
      builder.setSystemWindowInsets(
        EdgeInsets.of(
          left,
          paddingVertical,
          right,
          bottom
        )
      )
      result = builder.build()
    }
    // The view's own result replaces the insets only when it differs from what was passed in.
    val windowInsets: WindowInsets? = result.toWindowInsets()
    if (windowInsets != null) {
      val applied = view.onApplyWindowInsets(windowInsets)
      if (!applied.equals(windowInsets)) {
        result = InsetsWrapper.fromWindowInsets(view, applied)
      }
    }
    return result
  }

  // Stops listening for the queries of one sync point during the tree walk. At a non-root path
  // with a complete view, only that view's query is stopped. At the root, or without a complete
  // view, every query view is stopped. Tags are removed before each stop, the accumulator is
  // ignored, and the result is always null.
  override fun applyPendingUpdates(path: NodePath, value: Any?, accumulator: Any?): Any? {
    val syncPoint = value as SyncPoint
    val tree: SyncTree = this.target as SyncTree
    val listenProvider: ListenProvider = tree.listenProvider
    if (!path.isEmpty() && syncPoint.hasCompleteView()) {
      val query = syncPoint.getCompleteView().query
      val listenQuery = SyncTree.queryForListening(query)
      tree.removeTags(query)
      listenProvider.stopListening(listenQuery)
    } else {
      val views: Iterator<*> = syncPoint.getQueryViews().iterator()
      while (views.hasNext()) {
        val query = (views.next() as QueryView).query
        val listenQuery = SyncTree.queryForListening(query)
        tree.removeTags(query)
        listenProvider.stopListening(listenQuery)
      }
    }
    return null
  }

  // Starts the arc menu animation when the menu is Animatable, then queues an ActivityRunnable of
  // kind 11 on the activity's executor. Any exception, including a rejected task, is logged
  // instead of thrown.
  override fun startLoadingAnimation() {
    val activity = target as AndroidLoadImageFromURLActivity
    try {
      val menu: ArcMenu = activity.arcMenu
      if (menu is Animatable) {
        (menu as Animatable).start()
      }
      activity.executor.execute(ActivityRunnable(activity, 11))
    } catch (e: Exception) {
      LogHelper.logError(e, StringBuilder("Error in onMenuOpened: "), "ImageFromURLActivity", e)
    }
  }

  // Returns false for every kind, so item selection is always left to other handlers.
  override fun onPanelItemSelected(menu: MenuModel, item: MenuItem): Boolean {
    when (this.kind) {
      13 -> {
      }
    }
    return false
  }

  // Kind 13 reports through the action bar's window callback. Depending on the toolbar's o()
  // result, it either reports the panel as closed or, when onPreparePanel accepts the menu,
  // reports it as opened.
  override fun onPanelClosed(menu: MenuModel) {
    when (kind) {
      13 -> {
        val actionBar = target as ToolbarActionBar
        val callback = actionBar.windowCallback
        if (actionBar.decorToolbar.toolbar.o()) {
          callback.onPanelClosed(108, menu)
        } else {
          if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu)
          }
        }
      }
      else -> {
        // For other kinds, every registered FragmentMenuProvider's manager re-prepares its options
        // menu unless the presenter read from a.I reports an open overflow. The close is then
        // forwarded to g0 when it is set.
        val toolbar = target as Toolbar
        val actionMenuPresenter = toolbar.a.I
        if (!(actionMenuPresenter != null && actionMenuPresenter.isOverflowShowing())) {
          for (provider in toolbar.V.menuProviders as CopyOnWriteArrayList<FragmentMenuProvider>) {
            provider.manager.prepareOptionsMenu()
          }
        }
        val panelMenuPresenterCallback = toolbar.g0
        panelMenuPresenterCallback?.onPanelClosed(menu)
      }
    }
  }

  // Stores the new token on the connection first, so the send paths below read it. Nothing is sent
  // while disconnected. A non-null token sends auth, and a null token sends an "unauth" action
  // with an empty body, after assertions that restate both preconditions.
  override fun onAuthTokenChanged(token: String?) {
    val repo = target as Repo
    repo.operationLogger.debug(
      null,
      "Auth token changed, triggering auth token refresh"
    )
    val persistentConnection = repo.connection

    persistentConnection.logger.debug(
      null,
      "Auth token refreshed."
    )
    persistentConnection.authToken = token
    if (persistentConnection.isConnected()) {
      if (token != null) {
        persistentConnection.sendAuth(false)
      } else {
        Assertions.check(
          persistentConnection.isConnected(),
          "Must be connected to send unauth."
        )
        Assertions.check(
          persistentConnection.authToken == null,
          "Auth token must not be set."
        )
        persistentConnection.sendAction("unauth", false, Collections.EMPTY_MAP, null)
      }
    }
  }

  // Reloads the chapter list before dismissing the download dialog. A missing dialog is skipped.
  override fun stop() {
    val engChapters = target as EngChapters
    Toast.makeText(engChapters, ": Downloading Finished", Toast.LENGTH_SHORT)
      .show()
    engChapters.loadChapters()
    engChapters.downloadDialog?.dismiss()
  }

  // Takes the response from the target provider and wraps it together with this handler.
  override fun wrapResponse(responseCode: Int, userId: Boolean): Response {
    val response = (this.target as BaseResponseProvider).wrapResponse(responseCode, userId)
    return ResponseWrapper(this, response)
  }

  // Clears the list before refilling it, so repeated snapshots do not duplicate novels. Children
  // that map to null are skipped, and the adapter is notified once. An exception is logged and can
  // leave the list partly filled.
  override fun onDataChange(snapshot: DataSnapshot) {
    val dashboard = target as UserDashboard
    if (!dashboard.isDestroyed) {
      try {
        dashboard.requestedNovelsList.clear()
        for (child in snapshot.children) {
          val novel = child.getValue(NovelItem::class.java)
          if (novel != null
          ) {
            dashboard.requestedNovelsList.add(novel)
          }
        }
        dashboard.requestedNovelsAdapter?.notifyDataSetChanged()
      } catch (e: Exception) {
        Log.e("UserDashboard", "Error processing requested novels: ", e)
      }
    }
  }

  // Completes the target task with the value. A second completion of the same source throws.
  override fun setResultValue(value: String?) {
    (this.target as TaskCompletionSource<String?>).setResult(value)
  }

  // Fails the task with a plain Exception carrying the message, which may be null.
  override fun setError(message: String?) {
    (this.target as TaskCompletionSource<*>).setException(Exception(message))
  }

  // Acts only when both the b value read from the target and the scale type are non-null. It
  // passes the type wrapped in an ObjectHolder to zzdC, and a RemoteException is logged as a
  // warning.
  override fun zza(type: ImageView.ScaleType?) {
    val delegate: zzblw? = (target as com.google.android.gms.ads.nativead.i_2).b
    if (delegate != null && type != null) try {
      delegate.zzdC(
        ObjectHolder(type)
      )
    } catch (e: RemoteException) {
      AdsLogger.warn("Unable to call setMediaViewImageScaleType on delegate", e)
    }
  }

  // All four arguments are ignored. zzI is called on adWebView only when that field is non-null.
  override fun zza(enabled: Boolean, status: Int, message: String?, extra: String?) {
    val webView: zzcki? = (target as AdController).adWebView
    webView?.zzI()
  }

  companion object {
    @JvmField
    var instance: MultiTypeHandler? = null

    /**
     * Creates the shared instance on first use under a class lock, re-checking inside the lock. It
     * has kind 0, so its target is a new SharedState.
     */
    @JvmStatic
    fun getInstance(): MultiTypeHandler {
      if (instance == null) {
        synchronized(MultiTypeHandler::class.java) {
          if (instance == null) {
            instance = MultiTypeHandler(0)
          }
        }
      }
      return instance as MultiTypeHandler
    }

    /**
     * Formats the colour as "0x" plus alpha, red, green and blue as two uppercase hex digits each.
     * For example, opaque red gives "0xFFFF0000", and 0x80123456 gives "0x80123456".
     */
    @JvmStatic
    fun colorToHex(color: Int): String {
      val alphaValue = Color.alpha(color)
      val redValue = Color.red(color)
      val greenValue = Color.green(color)
      val blueValue = Color.blue(color)
      return java.lang.String.format(
        Locale.getDefault(),
        "0x%02X%02X%02X%02X",
        alphaValue,
        redValue,
        greenValue,
        blueValue
      )
    }
  }

}
