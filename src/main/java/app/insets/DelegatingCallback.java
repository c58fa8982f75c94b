/*
 * Routes many unrelated callbacks through one object. The constructor stores a target and a kind,
 * and most callbacks cast target to the type they need, so an instance only works for the
 * callbacks that match what it was built with; the rest fail with ClassCastException when they
 * cast. onCancelled, onDataChange and toString also branch on kind, where kind 1 means a
 * UserProfileActivity target. The analytics methods share state in MeasurementPrefs. checkSession
 * and onSessionUpdate set sessionStarted when isNewSession says so, and startNewSession clears it
 * after writing the session id and logging events. The remaining methods forward progress, insets,
 * menu selection, reCAPTCHA and timing results to their targets.
 */
package app.insets;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.zzfxo;
import com.google.android.gms.internal.measurement.zzr;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import appbar.CollapsingToolbarLayout;
import bottomnav.BottomNavigationView;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.velvonia.novelscollectionurdu.firebase.UserProfileActivity;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import client.ClientSource;
import model.Hidden;
import compat.ItemWrapper;
import app.metrics.Clock;
import app.image.DatabaseHelper;
import menu.MenuBuilder;
import menu.MenuCallback;
import app.transfer.Progress;
import app.transfer.ProgressCallback;
import analytics.AnalyticsCore;
import analytics.AnalyticsHost;
import analytics.AnalyticsWrapper;
import analytics.ConfigFlags;
import measurement.LogChannel;
import analytics.EventLoggers;
import measurement.MeasurementPrefs;
import analytics.MeasurementSession;
import com.google.android.material.navigation.NavigationBarView;
import tc.b_2;
import clip.ClipBuilder;
import auth.RecaptchaConfigException;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import measurement.MeasurementService;
import zb.BookHolder;

public final class DelegatingCallback implements ContentInfoSource, ValueEventListener, zzr, MenuCallback, ProgressCallback, Continuation, zzfxo, InsetsListener, b_2 {

   /**
    * Picks the branch in onCancelled, onDataChange and toString. The dedicated constructors set 0
    * for a ContentInfo, 6 for a clip builder and 7 for a reCAPTCHA action, while the general
    * constructor takes any value.
    */
   public final int kind;
   public final Object target;
   /**
    * The caller must pair kind with a target that the callbacks it will receive can cast, for
    * example kind 1 with a UserProfileActivity for the Firebase listener methods.
    */
   public DelegatingCallback(Object target, int kind) {

      this.kind = kind;
      this.target = target;
   }

   /**
    * Converts the counts to a whole percent with float math and rounding: 3 of 8 gives 37.5, which
    * is set as 38. Because the division is float, a total of 0 does not throw. The target must be
    * an ItemWrapper whose item is a BookHolder.
    */
   @Override
   public void a(int current, int total) {
      ((BookHolder)((ItemWrapper)this.target).item).a.T.setProgress(Math.round((float)current * 100.0F / (float)total));
   }


   /**
    * The ContentInfo accessors here require a ContentInfo target, as stored by the kind-0
    * constructor, and getContentInfo returns that same object.
    */
   @Override
   public ClipData getClip2() {
      return ((ContentInfo) target).getClip();
   }
   @Override
   public void onCancelled(DatabaseError error) {
      // Kind 1 reports the failure to the user. Every other kind assumes a MainHomePage and puts
      // back the default title, the same text onDataChange falls back to on errors.
      switch (kind) {

         case 1:
            Toast.makeText((UserProfileActivity) target, "Failed to load novels", Toast.LENGTH_SHORT).show();
            return;
         default:
            MainHomePage page = (MainHomePage) target;

            page.setTextSafely(page.realtimeText, "Urdu Novels Collection");
            Log.d("MainHomePage", "Error trying to get Title for update: " + error);

            return;
      }




   }
   @Override
   public int getFlags2() {
      return ((ContentInfo) target).getFlags();
   }

   @Override
   public ContentInfo getContentInfo() {
      return (ContentInfo) target;
   }

   @Override
   public int getSource2() {
      return ((ContentInfo) target).getSource();
   }

   @Override
   public InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets) {
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) target;
      InsetsWrapper newInsets;
      // Insets are kept only while the layout fits system windows; otherwise null is stored.
      if (toolbarLayout.getFitsSystemWindows()) {
         newInsets = insets;
      } else {
         newInsets = null;
      }
      // Objects.equals treats two nulls as equal, so repeated callbacks with unchanged or absent
      // insets do not request another layout pass.
      if (!Objects.equals(toolbarLayout.T, newInsets)) {
         toolbarLayout.T = newInsets;
         toolbarLayout.requestLayout();
      }
      // The returned value comes from consumeSystemInsets on the incoming insets, whether or not
      // they were stored.
      return insets.impl.consumeSystemInsets();
   }


   /**
    * Starts a session only when prefs report a new one and the process is in the foreground. In
    * the background it leaves sessionStarted set, so a later onSessionUpdate starts the session.
    */
   public void checkSession() {
      AnalyticsHost host = (AnalyticsHost) this.target;
      host.ensureSetup();
      AnalyticsCore core = (AnalyticsCore) host.core;
      MeasurementPrefs prefs = core.prefs;
      AnalyticsCore.requirePrefs(prefs);
      Clock clock = core.clock;
      // getClass only makes a null clock fail fast; the time itself comes from System.
      clock.getClass();
      if (prefs.isNewSession(System.currentTimeMillis())) {
         AnalyticsCore.requirePrefs(prefs);
         prefs.sessionStarted.set(true);
         ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
         ActivityManager.getMyMemoryState(processInfo);
         // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
         if (processInfo.importance == 100) {
            EventLoggers loggers = core.eventLoggers;
            AnalyticsCore.requireLoggers(loggers);
            loggers.sessionLogger.log("Detected application was in foreground");
            clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            long elapsedRealtime;
            // Without this flag the events get an elapsed time of 0.
            if (core.configFlags.isEnabled(null, ConfigFlags.USE_ELAPSED_REALTIME)) {
               clock.getClass();
               elapsedRealtime = SystemClock.elapsedRealtime();
            } else {
               elapsedRealtime = 0L;
            }

            this.startNewSession(currentTimeMillis, elapsedRealtime);
         }
      }

   }
   @Override
   public void onProgress(Progress progress) {
      long curretnTime= progress.currentBytes;
      long totalBytes=progress.totalBytes;
      // Whole percent by truncating long division: 512 of 2048 bytes gives 25, and 2047 of 2048
      // gives 99. totalBytes must be nonzero, or the division throws ArithmeticException.
      int i=(int) (curretnTime*100/totalBytes);
      QuaronixList obj=(QuaronixList)target;
      // The primary bar is set to the whole percent when it changes, not on every callback.
      if (i!=obj.selectedIndex){
         obj.selectedIndex=(int) (curretnTime*100/totalBytes);
         obj.progressDialog.setProgress(obj.selectedIndex);
         System.out.println("Devon CPcheck : "+ obj.selectedIndex);


      }

      obj.progressDialog.getSecondaryProgress();

      // The secondary bar is written on every callback, even when the percent has not changed.
      obj.progressDialog.setSecondaryProgress(i);


   }

   /**
    * Returns true only when a selector is set and it returns false for the item. With no selector,
    * or with one that accepts the item, the result is false.
    */
   @Override
   public boolean onItemSelected(MenuBuilder menu, MenuItem item) {
      BottomNavigationView obj=(BottomNavigationView)target;
      NavigationBarView.OnItemSelectedListener selector = obj.e;
      return selector != null && !selector.onNavigationItemSelected(item);
   }

   @Override
   public void onMenuModeChanged(MenuBuilder menu) {

   }

   /**
    * Called with an event's times. A new session flushes the uploader and sets sessionStarted.
    * lastEventTime is then overwritten, and any pending start, including one left by checkSession,
    * runs with these times.
    */
   public void onSessionUpdate(long timeMillis, long elapsedRealtime) {
      AnalyticsHost host = (AnalyticsHost) this.target;
      host.ensureSetup();
      host.ensureStarted();
      AnalyticsCore core = (AnalyticsCore) host.core;
      MeasurementPrefs prefs = core.prefs;
      AnalyticsCore.requirePrefs(prefs);
      if (prefs.isNewSession(timeMillis)) {
         AnalyticsCore.requirePrefs(prefs);
         prefs.sessionStarted.set(true);
         core.getUploader().flush();
      }

      AnalyticsCore.requirePrefs(prefs);
      prefs.lastEventTime.set(timeMillis);
      if (prefs.sessionStarted.get()) {
         this.startNewSession(timeMillis, elapsedRealtime);
      }

   }

   /**
    * Does nothing unless core.isEnabled(). It writes the session id to the session service and to
    * prefs, clears sessionStarted so the start is not repeated, and logs the _s event with that
    * id.
    */
   public void startNewSession(long timeMillis, long elapsedRealtime) {
      AnalyticsHost host = (AnalyticsHost) this.target;
      host.ensureSetup();
      AnalyticsCore core = (AnalyticsCore)host.core;
      if (core.isEnabled()) {
         MeasurementPrefs prefs = core.prefs;
         AnalyticsCore.requirePrefs(prefs);
         prefs.lastEventTime.set(timeMillis);
         Clock clock = core.clock;
         clock.getClass();
         // The log line uses a fresh elapsed-realtime reading. The logged events use the
         // elapsedRealtime argument instead, which is 0 when checkSession calls without the flag.
         long startedAt = SystemClock.elapsedRealtime();
         EventLoggers loggers = core.eventLoggers;
         AnalyticsCore.requireLoggers(loggers);
         loggers.sessionLogger.log("Session started, time", startedAt);
         // The session id is the start time in whole seconds: 5,250 ms gives 5.
         long sessionId = timeMillis / 1000L;
         Long boxedSessionId = sessionId;
         MeasurementSession session = core.sessionService;
         AnalyticsCore.requireSession(session);
         session.setSessionId(timeMillis, boxedSessionId, "auto", "_sid");
         AnalyticsCore.requirePrefs(prefs);
         prefs.sessionId.set(sessionId);
         prefs.sessionStarted.set(false);
         Bundle params = new Bundle();
         params.putLong("_sid", sessionId);
         AnalyticsCore.requireSession(session);
         session.logEvent("auto", "_s", params, timeMillis, elapsedRealtime);
         String referrer = prefs.firstReferrer.j();
         // TextUtils.isEmpty covers both null and empty, so the _ssr event is logged only when a
         // referrer value is present.
         if (!TextUtils.isEmpty(referrer)) {
            params = new Bundle();
            params.putString("_ffr", referrer);
            AnalyticsCore.requireSession(session);
            session.logEvent("auto", "_ssr", params, timeMillis, elapsedRealtime);
         }
      }

   }

   @Override
   public void onDataChange(DataSnapshot cardHolder) {
      switch (kind) {

         case 1:

            final UserProfileActivity obj=(UserProfileActivity)target;
            // Emptied before the entries are checked. The loop only reads keys and adds nothing
            // to the list.
            obj.novels.clear();



            for (DataSnapshot entry : cardHolder.getChildren()) {


               // any non-null value fails the cast here
               if (entry.getValue(Hidden.class) != null) {
                  throw new ClassCastException();
               }
            }
            // Reached only when every child reads as null; any other value throws before the
            // adapter is notified.
            obj.adapter.notifyDataSetChanged();


            break;



         default:
            DataSnapshot root = cardHolder;
            MainHomePage page = (MainHomePage) this.target;
            AtomicBoolean destroyed = page.destroyed;

            try {
               // Stops early once the page is destroyed or the snapshot has no children; the break
               // leaves the switch.
               if (destroyed.get() || !root.getChildren().iterator().hasNext()) {
                  break;
               }

               String title = root.child("Title").getValue(String.class);
               // destroyed is checked again just before the write, as well as on entry.
               if (title != null && page.realtimeText != null && !destroyed.get()) {
                  page.setTextSafely(page.realtimeText, title);

               }
            } catch (Exception e) {
               // Any failure while reading the title falls back to the default title.
               Log.e("MainHomePage", "Error in onDataChange: ", e);
               page.setTextSafely(page.realtimeText, "Urdu Novels Collection");
            }
            break;
      }

   }

   @Override
   public Object then(Task task) {
      // On success the reCAPTCHA client runs the stored action, and its task becomes the
      // continuation's result.
      if (task.isSuccessful()) {
         return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
      } else {
         Exception exception = task.getException();
         com.google.android.gms.common.internal.f0_2.h(exception);
         // Config-fetch failures are logged at INFO (level 4) and turned into a successful task so
         // the chain goes on; any other failure is passed on as a failed task.
         if (exception instanceof RecaptchaConfigException) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
               StringBuilder sb = new StringBuilder("Ignoring error related to fetching recaptcha config - ");
               sb.append(exception.getMessage());
               Log.i("RecaptchaHandler", sb.toString());
            }

            return Tasks.forResult("");
         } else {
            return Tasks.forException(exception);
         }
      }
   }


   @Override
   public String toString() {
      // Only kind 0 has a custom form, which wraps the ContentInfo's own string; other kinds use
      // Object.toString.
      switch (kind) {

         case 0:
            return "ContentInfoCompat{" + (ContentInfo) target + "}";

         default: return super.toString();
      }
   }


   /**
    * startMillis must come from System.currentTimeMillis, the clock the difference is taken
    * against; a start of 1,000 with now at 1,250 reports 250.
    */
   @Override
   public void zza(int code, long startMillis) {
      long now = System.currentTimeMillis();
      MeasurementService service = (MeasurementService) this.target;
      service.eventSink.zzb(code, now - startMillis);
   }

   /**
    * Computes elapsed time the same way as zza, with detail passed through unchanged.
    */
   @Override
   public void zzb(int code, long startMillis, String detail) {
      long now = System.currentTimeMillis();
      MeasurementService service = (MeasurementService) this.target;
      long elapsed = now - startMillis;
      service.eventSink.zzf(code, elapsed, detail);
   }


   /**
    * source is only null-checked and not stored; target is the action that then runs.
    */
   public DelegatingCallback(ClientSource source, RecaptchaAction action) {
      kind=7;
      target=action;
      Objects.requireNonNull(source);
   }

   public DelegatingCallback(Uri contentUri, ClipDescription description, Uri linkUri) {
      this.kind=6;


      // API 25 and up uses ClipBuilder; lower levels use DatabaseHelper with the same three
      // arguments.
      if (Build.VERSION.SDK_INT >= 25) {
         this.target = new ClipBuilder(contentUri, description, linkUri);
      } else {
         this.target = new DatabaseHelper(contentUri, description, linkUri, 17);
      }

   }
   public DelegatingCallback(ContentInfo contentInfo) {
      this.kind=0;

      // getClass throws NullPointerException for a null contentInfo, before target is assigned.
      Object infoClass = contentInfo.getClass();
      Objects.requireNonNull(infoClass);
      this.target = contentInfo;
   }

   /**
    * Maps level to a logger, then logs format with up to three arguments. Level 1 uses the startup
    * logger and 4 the session logger, 2 and 5 choose by flags, and any other level, 3 included,
    * uses the error logger.
    */
   public void zza(int level, String format, List args, boolean primary, boolean fallback) {
      AnalyticsWrapper wrapper = (AnalyticsWrapper) this.target;
      LogChannel logger;
      switch (level - 1) {
         case 0:
            EventLoggers startupLoggers = ((AnalyticsCore) wrapper.core).eventLoggers;
            AnalyticsCore.requireLoggers(startupLoggers);
            logger = startupLoggers.startupLogger;
            break;
         case 1:
            EventLoggers loggers;
            // primary is checked first, so it wins when both flags are set; level 2 with primary
            // false and fallback true gives fallbackLogger.
            if (primary) {
               loggers = ((AnalyticsCore) wrapper.core).eventLoggers;
               AnalyticsCore.requireLoggers(loggers);
               logger = loggers.initialLogger;
            } else if (!fallback) {
               loggers = ((AnalyticsCore) wrapper.core).eventLoggers;
               AnalyticsCore.requireLoggers(loggers);
               logger = loggers.retryLogger;
            } else {
               loggers = ((AnalyticsCore) wrapper.core).eventLoggers;
               AnalyticsCore.requireLoggers(loggers);
               logger = loggers.fallbackLogger;
            }
            break;
         case 3:
            EventLoggers sessionLoggers = ((AnalyticsCore) wrapper.core).eventLoggers;
            AnalyticsCore.requireLoggers(sessionLoggers);
            logger = sessionLoggers.sessionLogger;
            break;
         case 4:
            EventLoggers otherLoggers;
            if (primary) {
               otherLoggers = ((AnalyticsCore) wrapper.core).eventLoggers;
               AnalyticsCore.requireLoggers(otherLoggers);
               logger = otherLoggers.upgradeLogger;
            } else if (!fallback) {
               otherLoggers = ((AnalyticsCore) wrapper.core).eventLoggers;
               AnalyticsCore.requireLoggers(otherLoggers);
               logger = otherLoggers.defaultLogger;
            } else {
               otherLoggers = ((AnalyticsCore) wrapper.core).eventLoggers;
               AnalyticsCore.requireLoggers(otherLoggers);
               logger = otherLoggers.alternateLogger;
            }
            break;
         default:
            EventLoggers errorLoggers = ((AnalyticsCore) wrapper.core).eventLoggers;
            AnalyticsCore.requireLoggers(errorLoggers);
            logger = errorLoggers.errorLogger;
      }

      int size = args.size();

      // With one or three arguments they follow format, while two arguments are passed ahead of
      // format. Zero or more than three log format alone and drop the arguments.
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               logger.log(format);
            } else {
               logger.log(format, args.get(0), args.get(1), args.get(2));
            }
         } else {
            logger.log(args.get(0), args.get(1), format);
         }
      } else {
         logger.log(format, args.get(0));
      }
   }

}
