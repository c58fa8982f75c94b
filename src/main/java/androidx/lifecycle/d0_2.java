/*
 * Packs many unrelated one-shot jobs into one Runnable type. The constructor stores a kind number
 * and a target object. run switches on the kind, casts the target to the type that branch expects,
 * and does the job. The jobs include sending pause and stop lifecycle events, small text-field and
 * button UI updates, loading emoji font metadata, initializing the ads SDK, rebuilding banner ads,
 * recreating an activity, and saving a queue to preferences. One branch steps spring animations
 * for a frame and posts itself to the Choreographer again while any remain. Kinds share no state
 * beyond the two fields.
 */
package androidx.lifecycle;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.velvonia.novelscollectionurdu.P;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.activities.MainActivity;
import com.velvonia.novelscollectionurdu.activities.ParseActivity0;
import com.velvonia.novelscollectionurdu.categories.Categ1;
import com.velvonia.novelscollectionurdu.engnovcollection.Eng_Dashboard;
import com.velvonia.novelscollectionurdu.firebase.FirebasePasswordReset;
import com.velvonia.novelscollectionurdu.firebase.FirebaseSignIn;
import com.parse.ParseQuery;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import abtest.AbTestHelper;
import activity.BaseActivity;
import activity.PendingTaskHolder;
import app.callbacks.BannerAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.RequestConfiguration;
import animation.FrameAnimationHandler;
import animation.SpringForceModel;
import animation.SpringMotion;
import animation.SpringState;
import fc.ProfileHolder;
import chapters.ChapterQueryCallback;
import androidx.collection.SimpleArrayMap;
import compat.ActivityLifecycleCallbacks;
import compat.ActivityRecreator;
import content.ContextHelper;
import coroutines.CoroutineJob;
import dispatch.IndexedRunnable;
import display.DisplayUtils;
import dragging.DragHelper;
import emoji.FontMetadataLoader;
import endicon.ClearTextIconDelegate;
import endicon.DropdownIconDelegate;
import androidx.core.provider.FontsContractCompat.FontInfo;
import fragments.BaseFragment;
import fragments.ChildFragmentManager;
import frame.FrameCallbackAdapter;
import holders.ObjectHolder;
import app.reader.AdInitListener;
import loader.LoadCallback;
import messaging.PrefsQueue;
import messaging.ServiceBindRequest;
import messaging.ValueHolder;
import metadata.MetadataReader;
import tasks.ActivityTaskHolder;
import tracing.TraceHelper;
import typeface.TypefaceCompatHelper;
import workers.SerialExecutor;

/** Runs one of several small tasks, chosen by the kind given at construction. */
public final class d0_2 implements Runnable {
    /**
     * Selects the branch taken in run. Values 0 to 26 have their own cases, and any other value
     * falls to the default branch.
     */
    public final int a_3;
    /**
     * The job's target. Each branch casts it without checking, so its runtime type must match the
     * kind or run throws ClassCastException.
     */
    public final Object b;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public d0_2(Object target, int kind) {
        a_3 = kind;
        b = target;
    }

    /** Loads the emoji font metadata and reports the result to the loader's callback. */
    private final void a() {
        // The callback is checked under the loader's lock before any work starts, so no font is
        // fetched when nobody is registered to receive the result.
        FontMetadataLoader loader = (FontMetadataLoader) b;
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        // Every failure in this block reaches the catch below and is reported through onFailed.
        // That includes a non-OK result code, a missing typeface or buffer, and an exception from
        // the metadata reader.
        try {
            FontInfo font = loader.fetchFonts();
            int resultCode = font.getResultCode();
            if (resultCode == 2) {
                synchronized (loader.lock) {}
            }
            // Only result code 0 continues. For example, code 1 throws "fetchFonts result is not
            // OK. (1)", and the catch forwards that exception to the callback.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            ValueHolder repo;
            try {
                // reading this field makes sure the trace helper is initialized
                Method traceMethod = TraceHelper.tagEnabledMethod;
                // The outer trace section opened here is closed in the finally further down. The
                // inner sections for typeface creation and repo creation each close in their own
                // finally, so sections stay balanced even when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = loader.context;
                FontInfo[] fonts = new FontInfo[]{font};
                com.bumptech.glide.e_2 typefaceImpl = TypefaceCompatHelper.impl;
                Trace.beginSection(com.bumptech.glide.d_2.F("TypefaceCompat.createFromFontInfo"));
                Typeface typeface;
                try {
                    typeface = typefaceImpl.f(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // The font file at the fetched result's URI is turned into a MappedByteBuffer.
                // Both this buffer and the typeface must be non-null before the metadata repo is
                // built.
                MappedByteBuffer buffer = com.bumptech.glide.f_2.D(loader.context, font.getUri());
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                try {
                    repo = new ValueHolder(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the lock because it may have changed while loading
            // ran without the lock. When it is null, the finished repo is dropped.
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(repo);
                }
            }
            // cleanUp runs after success and after failure alike, each time outside the lock.
            loader.cleanUp();
        } catch (Throwable error) {
            synchronized (loader.lock) {
                LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(error);
                }
            }
            loader.cleanUp();
        }
    }

    /** Registers the test devices and initializes the ads SDK. */
    private final void b() {
        // The target is the application class P, used here as a Context.
        Context context = (P) b;
        File dataDir = P.novelsImageDir;
        // The fixed device identifiers are copied into a fresh list and set as test devices on the
        // global request configuration. The configuration is set before initialize, so it is
        // already in place when the SDK starts.
        List list = Arrays.asList(new String[]{"161FC9DBFB929CF998EC634E50DE7105", "49946df974220fb4",
                "163e4426212f3ee1"});
        ArrayList testDevices = new ArrayList<>();
        testDevices.clear();
        if (list != null) {
            testDevices.addAll(list);
        }
        RequestConfiguration settings = new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build();
        MobileAds.setRequestConfiguration(settings);
        // Initialization uses the application context, and completion is reported to a new
        // AdInitListener.
        MobileAds.initialize(context.getApplicationContext(), new AdInitListener());
    }

    @Override
    public final void run() {
        switch (a_3) {
            case 0:
                {
                    // The owner's fields gate the events. When b is zero, ON_PAUSE is passed to
                    // registry.d and c records it. ON_STOP follows only when a is zero and c is
                    // set, and then d records it. For example, a=0 and b=0 send both events in
                    // that order, while b=1 sends ON_STOP only if c was already set.
                    g0_2 owner = (g0_2) b;
                    u_2 registry = owner.f;
                    if (owner.b == 0) {
                        owner.c = true;
                        registry.d(m_2.ON_PAUSE);
                    }
                    if (owner.a == 0 && owner.c) {
                        registry.d(m_2.ON_STOP);
                        owner.d = true;
                    }
                    return;
                }
            case 1:
                ((ClearTextIconDelegate) b).animateIcon(true);
                return;
            case 2:
                {
                    DropdownIconDelegate delegate = (DropdownIconDelegate) b;
                    // The end icon's checked state and the stored flag are both set to whether the
                    // dropdown popup is showing right now.
                    boolean popupShowing = delegate.autoCompleteTextView.isPopupShowing();
                    delegate.setEndIconChecked(popupShowing);
                    delegate.popupShowing = popupShowing;
                    return;
                }
            case 3:
                ((TextInputLayout) b).getEditText().requestLayout();
                return;
            case 4:
                {
                    PendingTaskHolder holder = (PendingTaskHolder) b;
                    // The pending runnable runs at most once per call and is cleared only after it
                    // returns. If it throws, it stays pending.
                    Runnable pending = holder.pending;
                    if (pending != null) {
                        pending.run();
                        holder.pending = null;
                    }
                    return;
                }
            case 5:
                BaseActivity.performDefaultBack((BaseActivity) b);
                return;
            case 6:
                {
                    CoroutineJob job = (CoroutineJob) b;
                    // A null job is ignored rather than cancelled.
                    if (job != null) {
                        job.cancel(null);
                    }
                    return;
                }
            case 7:
                {
                    PrefsQueue queue = (PrefsQueue) b;
                    // The queue's monitor is held while the items are joined, so the deque cannot
                    // change mid-join. Each item is followed by the separator, so items a and b
                    // with separator "," are stored as "a,b,". commit writes the string
                    // synchronously.
                    synchronized ((ArrayDeque) queue.queue) {
                        SharedPreferences.Editor editor = ((SharedPreferences) queue.prefs).edit();
                        String key = (String) queue.key;
                        StringBuilder builder = new StringBuilder();
                        for (String item : (ArrayDeque<String>) queue.queue) {
                            builder.append(item);
                            builder.append((String) queue.separator);
                        }
                        editor.putString(key, builder.toString()).commit();
                    }
                    return;
                }
            case 8:
                {
                    ServiceBindRequest request = (ServiceBindRequest) b;
                    Log.w("FirebaseMessaging",
                            "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                    // The request's task source is completed with null after the warning is
                    // logged.
                    request.taskSource.trySetResult(null);
                    return;
                }
            case 9:
                buttons.ButtonTasks.a((MaterialButton) b);
                return;
            case 10:
                {
                    ProfileHolder loader = (ProfileHolder) b;
                    // The query targets the loader's class name, limits results to 10000 rows and
                    // filters by the loader's novel id. It sorts by "sort" ascending and fetches
                    // only the "Nurl" and "sort" keys. With CACHE_THEN_NETWORK, the callback can
                    // be called once with cached results and again with network results.
                    ParseQuery query = new ParseQuery<>(loader.className);
                    query.setLimit(10000);
                    query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
                    query.orderByAscending("sort");
                    query.whereEqualTo("Nid", loader.novelId);
                    query.selectKeys(Arrays.asList(new String[]{"Nurl", "sort"}));
                    query.findInBackground(new ChapterQueryCallback(loader, 0));
                    return;
                }
            case 11:
                {
                    Activity activity = (Activity) b;
                    // A finishing activity is left alone. On API 28 and above the framework
                    // recreate is used directly. Below that, the reflective path is tried only
                    // when a stop-activity method handle exists and, on API 26 and 27, the
                    // relaunch method handle exists too. Otherwise, or if the token or thread is
                    // null or any reflective step throws, control falls through to plain recreate.
                    if (!activity.isFinishing()) {
                        Handler mainHandler = ActivityRecreator.mainHandler;
                        Method relaunchMethod = ActivityRecreator.requestRelaunchActivityMethod;
                        int sdk = Build.VERSION.SDK_INT;
                        if (sdk >= 28) {
                            activity.recreate();
                        } else {
                            if ((sdk != 26 && sdk != 27 || relaunchMethod != null)
                                    && (ActivityRecreator.performStopActivity2ParamsMethod != null
                                    || ActivityRecreator.performStopActivity3ParamsMethod != null)) {
                                try {
                                    Object token = ActivityRecreator.tokenField.get(activity);
                                    if (token != null) {
                                        Object activityThread = ActivityRecreator.mainThreadField.get(activity);
                                        if (activityThread != null) {
                                            Application application = activity.getApplication();
                                            ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks(activity);
                                            // The lifecycle callbacks are registered and a job
                                            // holding them and the token is posted before the
                                            // relaunch. The finally block always posts a second
                                            // job with the application and the callbacks, whether
                                            // the relaunch succeeded or threw.
                                            application.registerActivityLifecycleCallbacks(callbacks);
                                            mainHandler.post(new com.google.common.util.concurrent.p0_2(13, callbacks, token));
                                            boolean relaunch = sdk == 26 || sdk == 27;
                                            try {
                                                if (relaunch) {
                                                    Integer zero = 0;
                                                    Object[] args = new Object[9];
                                                    args[0] = token;
                                                    args[1] = null;
                                                    args[2] = null;
                                                    args[3] = zero;
                                                    Boolean no = Boolean.FALSE;
                                                    args[4] = no;
                                                    args[5] = null;
                                                    args[6] = null;
                                                    args[7] = no;
                                                    args[8] = no;
                                                    relaunchMethod.invoke(activityThread, args);
                                                } else {
                                                    activity.recreate();
                                                }
                                            } finally {
                                                mainHandler.post(new com.google.common.util.concurrent.p0_2(14, application, callbacks));
                                            }
                                            // Returning here skips the fallback recreate below, so
                                            // the activity is recreated only once.
                                            return;
                                        }
                                    }
                                } catch (Throwable ignored) {}
                            }
                            activity.recreate();
                        }
                    }
                    return;
                }
            case 12:
                {
                    // The handler comes from the target's provider. One frame time is read and
                    // used as the frame time of every animation this pass.
                    FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) b).provider.handler;
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList animations = handler.animations;
                    long currentTime = SystemClock.uptimeMillis();
                    for (int i = 0; i < animations.size(); i++) {
                        SpringMotion animation = (SpringMotion) animations.get(i);
                        if (animation != null) {
                            SimpleArrayMap delayedStarts = handler.delayedStartTimes;
                            Long startTime = (Long) delayedStarts.get(animation);
                            if (startTime != null) {
                                // An animation with a delayed start is skipped until its start
                                // time has passed. Its entry is then removed, so later frames skip
                                // this check.
                                if (startTime >= currentTime) {
                                    continue;
                                }
                                delayedStarts.remove(animation);
                            }
                            long lastFrame = animation.lastFrameTime;
                            // On an animation's first frame, the time is recorded and its current
                            // value is pushed unchanged, with no physics step.
                            if (lastFrame == 0L) {
                                animation.lastFrameTime = frameTime;
                                animation.setValue(animation.value);
                            } else {
                                animation.lastFrameTime = frameTime;
                                float scale = SpringMotion.getHandler().durationScale;
                                // The elapsed time is divided by the global duration scale. For
                                // example, 16 ms at scale 0.5 becomes 32 ms. A scale of 0 yields
                                // the largest int, which lets the spring reach its end in one
                                // step.
                                long deltaTime = scale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrame) / scale);
                                boolean finished;
                                // When an end is requested, the value snaps to the final position,
                                // after applying any pending target first. The velocity is zeroed
                                // and the animation counts as finished.
                                if (animation.endRequested) {
                                    float pending = animation.pendingPosition;
                                    if (pending != Float.MAX_VALUE) {
                                        animation.spring.finalPosition = pending;
                                        animation.pendingPosition = Float.MAX_VALUE;
                                    }
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    animation.endRequested = false;
                                    finished = true;
                                } else {
                                    // When a new target is pending, the spring advances half the
                                    // delta toward the old target, switches to the new target,
                                    // then advances the other half from that midpoint state. For
                                    // example, a 16 ms delta runs as two 8 ms steps.
                                    if (animation.pendingPosition != Float.MAX_VALUE) {
                                        SpringForceModel spring = animation.spring;
                                        double startValue = animation.value;
                                        float startVelocity = animation.velocity;
                                        long halfDelta = deltaTime / 2L;
                                        SpringState halfState = spring.update(startValue, startVelocity, halfDelta);
                                        SpringForceModel movedSpring = animation.spring;
                                        movedSpring.finalPosition = animation.pendingPosition;
                                        animation.pendingPosition = Float.MAX_VALUE;
                                        SpringState endState = movedSpring.update(halfState.value, halfState.velocity, halfDelta);
                                        animation.value = endState.value;
                                        animation.velocity = endState.velocity;
                                    } else {
                                        SpringState state = animation.spring.update(animation.value, animation.velocity, deltaTime);
                                        animation.value = state.value;
                                        animation.velocity = state.velocity;
                                    }
                                    // The value is clamped to the finite float range before the
                                    // settle test.
                                    float clamped = animation.value = Math.min(animation.value = Math.max(animation.value, -3.4028235E38F), Float.MAX_VALUE);
                                    float velocity = animation.velocity;
                                    SpringForceModel spring = animation.spring;
                                    // The animation settles only when both the speed and the
                                    // distance to the final position are under the spring's
                                    // thresholds. The value then snaps exactly to the final
                                    // position.
                                    if (Math.abs(velocity) < spring.velocityThreshold
                                            && Math.abs(clamped - (float) spring.finalPosition) < spring.valueThreshold) {
                                        animation.value = (float) animation.spring.finalPosition;
                                        animation.velocity = 0.0F;
                                        finished = true;
                                    } else {
                                        finished = false;
                                    }
                                }
                                animation.setValue(animation.value = Math.max(animation.value = Math.min(animation.value, Float.MAX_VALUE), -3.4028235E38F));
                                // A finished animation's slot in the active list is set to null
                                // rather than removed, so the index loop above stays valid.
                                // listDirty marks the list for compaction after the loop.
                                if (finished) {
                                    ArrayList endListeners = animation.endListeners;
                                    animation.running = false;
                                    FrameAnimationHandler owner = SpringMotion.getHandler();
                                    owner.delayedStartTimes.remove(animation);
                                    ArrayList active = owner.animations;
                                    int index = active.indexOf(animation);
                                    if (index >= 0) {
                                        active.set(index, null);
                                        owner.listDirty = true;
                                    }
                                    // Resetting the last frame time makes a restarted animation
                                    // take the first-frame path again.
                                    animation.lastFrameTime = 0L;
                                    for (int j = 0; j < endListeners.size(); j++) {
                                        if (endListeners.get(j) != null) {
                                            throw new ClassCastException();
                                        }
                                    }
                                    for (int j = endListeners.size() - 1; j >= 0; j--) {
                                        if (endListeners.get(j) == null) {
                                            endListeners.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Null slots are removed in reverse order so the indices stay correct during
                    // removal. On API 33 and above, the duration-scale listener is unregistered
                    // and cleared once no animations remain.
                    if (handler.listDirty) {
                        for (int i = animations.size() - 1; i >= 0; i--) {
                            if (animations.get(i) == null) {
                                animations.remove(i);
                            }
                        }
                        if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                            ObjectHolder scaleHolder = handler.durationScaleHolder;
                            ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) scaleHolder.value);
                            scaleHolder.value = null;
                        }
                        handler.listDirty = false;
                    }
                    // The step schedules itself on the next Choreographer frame through the
                    // handler's own frame runnable while any animations remain. The loop stops
                    // once the list is empty.
                    if (animations.size() > 0) {
                        ObjectHolder scheduler = handler.scheduler;
                        d0_2 frameRunnable = handler.frameRunnable;
                        ((Choreographer) scheduler.value).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                    }
                    return;
                }
            case 13:
                ((CarouselLayoutManager) b).o0();
                return;
            case 14:
                a();
                return;
            case 15:
                b();
                return;
            case 16:
                {
                    SdCardImageVActivity activity = (SdCardImageVActivity) ((ActivityTaskHolder) b).activity;
                    // The progress is reset to 0 before the bar is shown, and only when the bar
                    // exists.
                    ProgressBar progressBar = activity.progressBar;
                    if (progressBar != null) {
                        progressBar.setProgress(0);
                        activity.progressBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 17:
                {
                    // The progress bar on the listener's target activity is hidden, if it exists.
                    View view = ((SdCardImageVActivity) ((app.reader.ImageLoadListener) b).target).progressBar;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                    return;
                }
            case 18:
                {
                    // This branch does no work itself. It puts a kind-18 IndexedRunnable for the
                    // holder on the holder's serial executor.
                    ValueHolder holder = (ValueHolder) b;
                    ((SerialExecutor) holder.executor).enqueue(new IndexedRunnable(holder, 18));
                    return;
                }
            case 19:
                {
                    MainActivity mainActivity = (MainActivity) ((app.novel.AdCallback) b).host;
                    // A rewarded ad is loaded only when none is held yet.
                    if (mainActivity.rewardedAd == null) {
                        mainActivity.loadRewardedAd();
                    }
                    return;
                }
            case 20:
                {
                    MainActivity mainActivity = (MainActivity) ((app.novel.AdCallback) ((app.reader.AdCallback) b).target).host;
                    int firstPage = MainActivity.FIRST_PAGE_INDEX;
                    // Unlike kind 19, this reloads the rewarded ad without checking whether one is
                    // already held.
                    mainActivity.loadRewardedAd();
                    return;
                }
            case 21:
                {
                    ParseActivity0 parseActivity0 = (ParseActivity0) b;
                    // Nothing happens without the container. Any old banner is destroyed and the
                    // container cleared before the new banner is built, so only one banner view is
                    // ever attached by this path.
                    if (parseActivity0.newUploadAd != null) {
                        AdView oldBanner = parseActivity0.bannerAd;
                        if (oldBanner != null) {
                            oldBanner.destroy();
                            parseActivity0.newUploadAd.removeAllViews();
                        }
                        parseActivity0.bannerAd = new AdView(parseActivity0);
                        // AbTestHelper.pick(2) chooses between the two banner ad unit string
                        // resources.
                        String adUnitId = AbTestHelper.pick(2) == 1 ? parseActivity0.getString(R.string.adoptiv_bnner_ad)
                                : parseActivity0.getString(R.string.adoptiv_bnner_ad_id);
                        parseActivity0.bannerAd.setAdUnitId(adUnitId);
                        AdView banner = parseActivity0.bannerAd;
                        DisplayMetrics metrics = DisplayUtils.getMetrics(parseActivity0.getWindowManager().getDefaultDisplay());
                        float density = metrics.density;
                        // The adaptive banner width is given in dp. It uses the container's width,
                        // or the screen width while the container has not been laid out yet. For
                        // example, 1080 px at density 2.625 gives 411 dp.
                        float width = parseActivity0.newUploadAd.getWidth();
                        banner.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(parseActivity0, (int) ((width == 0.0F ? metrics.widthPixels : width) / density)));
                        parseActivity0.newUploadAd.addView(parseActivity0.bannerAd);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest request = builder.build();
                        parseActivity0.bannerAd.loadAd(request);
                    }
                    return;
                }
            case 22:
                {
                    BaseFragment fragment = (BaseFragment) b;
                    ChildFragmentManager manager = fragment.childManager;
                    Bundle savedState = fragment.savedState;
                    manager.stateHolder.restoreState(savedState);
                    fragment.savedState = null;
                    return;
                }
            case 23:
                {
                    Categ1 categ1 = (Categ1) b;
                    // The refresh is skipped once the activity is marked destroyed or when it has
                    // no ad container.
                    if (!categ1.destroyed && categ1.adContainer != null) {
                        try {
                            AdView oldBanner = categ1.adManager;
                            if (oldBanner != null) {
                                oldBanner.destroy();
                                categ1.adContainer.removeAllViews();
                            }
                            categ1.adManager = new AdView(categ1);
                            // A fresh Random chooses either of the two banner ad unit string
                            // resources with equal odds.
                            String adUnitId = new Random().nextInt(2) == 1 ? categ1.getString(R.string.adoptiv_bnner_ad)
                                    : categ1.getString(R.string.adoptiv_bnner_ad_id);
                            categ1.adManager.setAdUnitId(adUnitId);
                            AdRequest.Builder builder = new AdRequest.Builder();
                            AdRequest request = builder.build();
                            categ1.adContainer.addView(categ1.adManager);
                            AdSize adSize;
                            // If measuring fails, the standard BANNER size is used instead. Any
                            // other failure is caught by the outer handler and only logged.
                            try {
                                Display defaultDisplay = categ1.getWindowManager().getDefaultDisplay();
                                DisplayMetrics metrics = new DisplayMetrics();
                                defaultDisplay.getMetrics(metrics);
                                float density = metrics.density;
                                View container = categ1.adContainer;
                                float width;
                                if (container != null) {
                                    width = container.getWidth();
                                } else {
                                    width = 0.0F;
                                }
                                // The dp width is computed the same way as in kind 21: container
                                // width, or screen width when the container reports 0, divided by
                                // the density.
                                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(categ1, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                            } catch (Exception e) {
                                Log.e("Categ1Activity", "Error calculating ad size: ", e);
                                adSize = AdSize.BANNER;
                            }
                            categ1.adManager.setAdSize(adSize);
                            categ1.adManager.loadAd(request);
                        } catch (Exception e) {
                            Log.e("Categ1Activity", "Error loading banner ad: ", e);
                        }
                    }
                    return;
                }
            case 24:
                {
                    Eng_Dashboard eng_Dashboard = (Eng_Dashboard) b;
                    int defaultValue = Eng_Dashboard.DEFAULT_VALUE;
                    try {
                        AdView oldBanner = eng_Dashboard.adController;
                        if (oldBanner != null) {
                            oldBanner.destroy();
                            eng_Dashboard.adContainer.removeAllViews();
                        }
                        eng_Dashboard.adController = new AdView(eng_Dashboard);
                        String adUnitId = new Random().nextInt(2) == 1 ? eng_Dashboard.getString(R.string.adoptiv_bnner_ad)
                                : eng_Dashboard.getString(R.string.adoptiv_bnner_ad_id);
                        eng_Dashboard.adController.setAdUnitId(adUnitId);
                        AdSize adSize;
                        // Without a container, the standard BANNER size is used instead of an
                        // adaptive size.
                        if (eng_Dashboard.adContainer == null) {
                            Log.e("Eng_Dashboard", "Ad container view is null in getAdSize()");
                            adSize = AdSize.BANNER;
                        } else {
                            DisplayMetrics metrics = DisplayUtils.getMetrics(eng_Dashboard.getWindowManager().getDefaultDisplay());
                            float density = metrics.density;
                            float width = eng_Dashboard.adContainer.getWidth();
                            adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(eng_Dashboard, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                        }
                        eng_Dashboard.adController.setAdSize(adSize);
                        // The container is cleared again right before adding, so it holds only the
                        // new banner.
                        eng_Dashboard.adContainer.removeAllViews();
                        eng_Dashboard.adContainer.addView(eng_Dashboard.adController);
                        AdRequest.Builder builder = new AdRequest.Builder();
                        AdRequest request = builder.build();
                        eng_Dashboard.adController.loadAd(request);
                        eng_Dashboard.adController.setAdListener(new BannerAdListener());
                    } catch (Exception e) {
                        Log.e("Eng_Dashboard", "Error while loading banner ad: ", e);
                    }
                    return;
                }
            case 25:
                {
                    View view = (View) b;
                    // Flag 1 is InputMethodManager.SHOW_IMPLICIT. The keyboard is requested for
                    // this view through its context's input method service.
                    ContextHelper.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                    return;
                }
            case 26:
                {
                    FirebasePasswordReset firebasePasswordReset = (FirebasePasswordReset) b;
                    int initialValue = FirebasePasswordReset.INITIAL_VALUE;
                    // The sign-in screen opens with NEW_TASK and CLEAR_TOP, and the reset screen
                    // finishes itself afterwards.
                    Intent intent = new Intent(firebasePasswordReset, FirebaseSignIn.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    firebasePasswordReset.startActivity(intent);
                    firebasePasswordReset.finish();
                    return;
                }
            default:
                {
                    // The tracker's c flag is cleared first. If the behavior's drag helper still
                    // reports settling, tracker.b is called again with its stored b value.
                    // Otherwise, when the behavior's h equals 2, x is called with that value.
                    com.google.android.gms.common.api.internal.z_2 tracker = (com.google.android.gms.common.api.internal.z_2) b;
                    tracker.c = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.e;
                    DragHelper dragHelper = sideSheetBehavior.i;
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        tracker.b(tracker.b);
                    } else if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(tracker.b);
                    }
                    return;
                }
        }
    }
}
