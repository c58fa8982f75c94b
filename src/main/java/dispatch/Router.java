/*
 * Router is one adapter class that implements many unrelated callback, loader and pool interfaces,
 * and each instance serves just one of them. The constructor fixes an int kind and an owner
 * object, and every method casts owner to the type its role needs and forwards to it. Calling a
 * method meant for another role therefore fails with ClassCastException. Kinds 14 and 18 and the
 * default pool kinds get their owner built by the int constructor, kind 6 by the View constructor,
 * kind 9 by the analytics constructor and kind 8 by forChar.
 */
package dispatch;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.palette.graphics.Palette;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import actions.ActionItem;

import buffer.PoolableBuffer;

import app.callbacks.MultiCallback;

import com.velvonia.novelscollectionurdu.comments.CommentsActivity;
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;

import quaronix.handlers.ActionClickListener;

import insets.InsetsHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.dispatch.ListenerDispatcher;

import loader.AssetLoaderFactory;
import loader.FetchableLoader;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ModelRegistry;
import loader.ResourceLoader;

import measurement.AnalyticsCore;
import measurement.ConsentSettings;
import measurement.ConsentStatus;
import measurement.ErrorReporter;
import measurement.EventHook;
import measurement.EventLoggers;
import measurement.MeasurementTaskInfo;

import menu.MenuBuilder;
import menu.MenuCallback;

import owner.MenuOwner;

import pool.ObjectCache;
import pool.SimplePool;
import pool.StrongPool;

import profile.ProfileCallback;

import provider.StreamProvider;

import source.ResourceDataSource;

import streams.StreamLoader;

import supplier.ContextSupplier;

import app.transfer.PausableListener;
import app.transfer.Progress;
import app.transfer.ProgressCallback;

import typeface.TypefaceTarget;

import views.ViewCallback;

import widgets.ActionMenuView;
import widgets.MenuHolder;
import widgets.MenuItemClickListener;
import widgets.Toolbar;

public class Router implements ResourceDataSource, MenuCallback, ImageLoadingListener, ProgressCallback, ViewCallback, EventHook, PausableListener, ModelLoaderFactory, AssetLoaderFactory, FetchableLoader {

    // Selects which of the implemented roles this instance serves.
    public final int kind;

    /**
     * The one collaborator each role acts on. It is typed Object, so nothing at construction
     * checks that it matches the kind.
     */
    public final Object owner;

 /**
  * Only a one-character string is passed to ConsentSettings.fromChar. Null, empty or longer input
  * gives UNINITIALIZED, so "ab" gets the same result as "". The result is a kind 8 Router holding
  * the status.
  */
 public static  Router forChar(String str) {
     ConsentStatus consentStatus;
     if (!TextUtils.isEmpty(str) && str.length() <= 1) {
      consentStatus = ConsentSettings.fromChar(str.charAt(0));
     } else {
            consentStatus = ConsentStatus.UNINITIALIZED;
     }
     return new Router(consentStatus, 8);
  }

 /**
  * Streams from loadRawResource are InputStreams, and closeData casts them back to that type.
  */
 @Override
 public Class dataClass() {
   return InputStream.class;
  }

 @Override
 public Object loadRawResource(int i, Resources.Theme theme, Resources resources) {
    // The theme is ignored, and the caller owns the opened stream until it passes it to closeData.
    return resources.openRawResource(i);
  }

 @Override
 public void clear() {
    }

 /**
  * Kinds 15, 16 and 17 build a ResourceLoader from an AssetManager, Context or Resources owner.
  * Kind 17 also takes the registry's Uri-to-InputStream loader. Every other kind treats owner as a
  * StreamProvider, which the int constructor creates for kind 18.
  */
 @Override
 public ModelLoader createLoader(ModelRegistry registry) {
     switch (kind) {
         case 15:
             return new ResourceLoader(0, (AssetManager) owner, this);
         case 16:
             return new ResourceLoader((Context) owner, this);
         case 17:
             return new ResourceLoader((Resources) owner, registry.build(Uri.class, InputStream.class));
         default:
             return new StreamLoader((StreamProvider) owner);
     }
 }

 @Override
 public void applyTypeface(Typeface typeface) {
     TypefaceTarget target = (TypefaceTarget) owner;
     // Recalculation runs only when updateTypeface reports a change, and it is passed false.
     if (target.updateTypeface(typeface)) {
         target.recalculate(false);
     }
 }

 @Override
 public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
     CommentsActivity commentsActivity;
    // Colours are extracted only when the bitmap is not null and the activity is not destroyed.
    // Palette reports its result to a kind 21 ListenerDispatcher, and any exception from starting
    // the generation is logged, not rethrown.
    if (bitmap != null && !(commentsActivity = (CommentsActivity) owner).destroyed && !commentsActivity.destroyed) {
    try {
        Palette.from(bitmap).generate(new ListenerDispatcher(commentsActivity, 21));
    } catch (Exception e) {
        Log.e("CommentsActivity", "Error extracting colors", e);
    }
   }
  }

 @Override
 public com.bumptech.glide.load.data.d_2 openAssetFetcher(AssetManager assetManager, String str) {
    return new com.bumptech.glide.load.data.i_2(assetManager, str, 0);
  }

 @Override
 public Object get() {
    // Each call builds a new TransportFactory from the supplied Context, using a fixed transport
    // name and the default priority.
    return new TransportFactory((Context) ((ContextSupplier) owner).get(), "com.google.android.datatransport.events", Integer.valueOf(TransportFactory.DEFAULT_PRIORITY));
  }

 @Override
 public void forwardFailure(String str, int i, Throwable th, byte[] bArr, Map map) {
     ((ErrorReporter) owner).reportFailure(str, i, th, bArr, map);
 }

 /**
  * A totalBytes of zero makes the long division throw ArithmeticException before any UI is
  * updated.
  */
 @Override
 public void onProgress(Progress progress) {
     WriterNovelsActvty writerNovelsActvty = (WriterNovelsActvty) owner;
     // Whole percent done. For example, 512 of 2048 bytes gives 25. retryCount holds the last
     // percent seen, and the bar is set to it when the percent changes.
     int i = (int) ((progress.currentBytes * 100) / progress.totalBytes);
     if (i != writerNovelsActvty.retryCount) {
         writerNovelsActvty.retryCount = (int) ((progress.currentBytes * 100) / progress.totalBytes);
        writerNovelsActvty.progressDialog.setProgress(writerNovelsActvty.retryCount);
    }
     writerNovelsActvty.progressDialog.getSecondaryProgress();
    // The whole currentBytes value is added on each call, so updates at 512 and then 1024 bytes
    // raise secondary progress by 1536. The getSecondaryProgress result above is discarded.
    writerNovelsActvty.progressDialog.incrementSecondaryProgressBy((int) progress.currentBytes);
  }

 @Override
 public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
     // With no holder the selection is reported as unhandled. The search stops at the first
     // ActionItem whose provider handles it.
     MenuHolder holder = ((ActionMenuView) owner).P;
     if (holder != null) {
         Toolbar toolbar = (Toolbar) ((ProfileCallback) holder).target;
         Iterator it = toolbar.V.providers.iterator();
         boolean handled;
         // Registered items get the first chance, then the toolbar's own listener.
         while (true) {
             if (!it.hasNext()) {
                 MenuItemClickListener listener = toolbar.a0;
                 // When no item handles the selection, the toolbar's listener, if one is set,
                 // forwards it with feature id 0 to its MenuOwner's window callback. With no
                 // listener the result is false.
                 handled = listener != null ? ((MenuOwner) ((ProfileCallback) listener).target).windowCallback.onMenuItemSelected(0, menuItem) : false;
                 break;
             }
             if (((ActionItem) it.next()).provider.handleSelection()) {
                 handled = true;
                 break;
             }
         }
         if (handled) {
             return true;
         }
         return false;
     } else {
         return false;
     }
 }

 @Override
 public void onMenuOpened(MenuBuilder menuBuilder) {
        MenuCallback callback;
     ActionMenuView actionMenuView = (ActionMenuView) owner;
     // With no callback in K the open event is dropped.
     if (actionMenuView.K != null) {
         callback = actionMenuView.K;
        callback.onMenuOpened(menuBuilder);
    }
  }

 /**
  * Closes a stream from loadRawResource, and IOException from close goes to the caller.
  */
 @Override
 public void closeData(Object obj) throws IOException {
    ((InputStream) obj).close();
  }

 public ObjectCache createPrimaryFallback(int i) {
    // No primary fallback cache is ever supplied.
    return null;
  }

 public ObjectCache createSecondaryFallback(int i) {
    // No secondary fallback cache is ever supplied.
    return null;
  }

 public PoolableBuffer acquirePooled() {
     // Kind 14 only, where owner is the buffer deque. Locking on it keeps this method and
     // releasePooled from touching the deque at the same time.
     synchronized (owner) {
        PoolableBuffer buffer = (PoolableBuffer) ((ArrayDeque) owner).poll();
        if (buffer == null) {
            // An empty pool gives a fresh buffer, never null.
            return new PoolableBuffer();
        }
        return buffer;
     }
 }

 @Override
 public void onPause() {
     QuaronixList quaronixList = (QuaronixList) owner;
     // The download is paused by the downloadId stored on the owning list screen.
     com.downloader.PRDownloader.pause(quaronixList.downloadId);
     // The neutral button is enabled again after the pending load is passed on.
     quaronixList.progressDialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).setEnabled(true);
  }

 @Override
 public void onLoadingFailed(String imageUri, View view, FailReason result) {
     // Only the cause is logged, and the uri and view are not used.
     Log.e("CommentsActivity", "Image loading failed: " + result.getCause());
 }

 @Override
 public void onLoadingStarted(String imageUri, View view) {
 }

 @Override
 public void onLoadingCancelled(String imageUri, View view) {
 }

     /**
      * A buffer released while the pool already holds 10 is dropped and left for garbage
      * collection.
      */
     public void releasePooled(PoolableBuffer buffer) {
     synchronized (owner) {
        // The pool keeps at most 10 buffers.
        if (((ArrayDeque) owner).size() < 10) {
            ((ArrayDeque) owner).offer(buffer);
        }
     }
 }

 public boolean performAction(int i, int i2, Bundle bundle) {
    // Every action is reported as not performed.
    return false;
  }

 public boolean isLoggable() {
        EventLoggers loggers = ((AnalyticsCore) owner).eventLoggers;

        // The loggers are flushed before the check. Level 3 is Log.DEBUG, so the result tells
        // whether debug logging is enabled for the loggers' tag.
        AnalyticsCore.flush(loggers);
     return Log.isLoggable(loggers.getTag(), 3);
  }

    /**
     * Kind 11: the OK button of the Quaronix "Choose color" dialog (core.ConfirmListener) hands the
     * chosen colour here, and it becomes the ghazal screen's background.
     */
    public void onColorSelected(int color) {
        ((ActionClickListener) owner).activity.mainLayout.setBackgroundColor(color);
    }

    /**
     * The caller must pair the kind with an owner of the type that kind's methods cast to.
     */
    public Router(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

 /**
  * The task info argument is not stored, and only the AnalyticsCore becomes the owner.
  */
 public Router(MeasurementTaskInfo measurementTaskInfo, AnalyticsCore analyticsCore) {
        this.kind = 9;
        this.owner = analyticsCore;
    }

 public Router(View view) {
        Object obj;
        this.kind = 6;
        // On API 30 and later the owner is an InsetsHelper for the view, and before that a
        // MultiCallback. Both get 2 as their second argument.
        if (Build.VERSION.SDK_INT >= 30) {
         InsetsHelper helper = new InsetsHelper(view, 2);
         helper.view = view;
         obj = helper;
     } else {
         obj = new MultiCallback(view, 2);
        }
        this.owner = obj;
    }

 /**
  * The owner is built from the kind alone. Kind 14 gets an empty deque for the buffer pool, and
  * kind 18 gets the StreamProvider used by createLoader's default branch.
  */
 public Router(int i) {
        this.kind = i;
        switch (this.kind) {
         case 14:
                this.owner = new ArrayDeque();
                break;
         case 18:
                this.owner = new StreamProvider(9);
                break;
            default:
                // Every other kind gets a pool holding this Router: a StrongPool on API 26 and
                // later, otherwise a SimplePool.
                if (Build.VERSION.SDK_INT >= 26) {
                 this.owner = new StrongPool(this);
                    break;
                } else {
                 this.owner = new SimplePool(this);
                    break;
                }
        }
     }
}
