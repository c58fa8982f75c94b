/*
 * Background job with two modes chosen by the constructor. With an ActivityWindowHolder, it looks
 * up a cached bitmap by the overlay's key. It blurs that bitmap with RenderScript when blurring is
 * enabled and the radius is usable, then posts the resulting drawable to the main handler. With a
 * Context, it asks whether the advertising ID is the debug-logging fake, stores the answer in
 * DebugLoggingState under its lock, and logs the new value.
 */
package app.ads;

import adid.AdvertisingIdHelper;

import adruntime.AdsRuntime;

import adsupport.AdLog;
import adsupport.DebugLoggingState;

import adutil.AdBackgroundTask;
import app.core.AdLogUtil;
import adutil.ScreenStateTracker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.common.util.concurrent.p0_2;

import gms.ServicesUnavailableException;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public final class BlurBitmapTask extends AdBackgroundTask {

    /**
     * 0 for the blur job and 1 for the debug-logging check; zza treats any nonzero value as the
     * latter.
     */
    public final int kind;
    public final Object owner;


    public BlurBitmapTask(ActivityWindowHolder holder) {
        kind = 0;
        owner = holder;
    }

    public BlurBitmapTask(Context context) {
        kind = 1;
        owner = context;
    }

    @Override
    public final void zza() {
        switch (kind) {
            case 0:
                var holder = (ActivityWindowHolder) owner;
                var originalBitmap = (Bitmap) ((ConcurrentHashMap) AdsRuntime.instance.bitmapCache.target)
                        .get(holder.overlayInfo.D.bitmapKey);

                // A missing cache entry ends the task without posting anything.
                if (originalBitmap != null) {
                    BitmapDrawable blurredDrawable;
                    var activity = holder.activity;
                    boolean isBlurEnabled = holder.overlayInfo.D.blurEnabled;
                    float blurRadius = holder.overlayInfo.D.blurRadius;

                    // ScriptIntrinsicBlur only accepts radii above 0 and up to 25. A radius of 0
                    // or 30 therefore skips blurring and wraps the original bitmap unchanged,
                    // while 25.0 still blurs.
                    if (isBlurEnabled && !(blurRadius <= 0.0f) && !(blurRadius > 25.0f)) {
                        try {
                            // Blurs from workingBitmap into an output bitmap of the same
                            // dimensions, then destroys the allocations, script and RenderScript
                            // context it created.
                            Bitmap workingBitmap = Bitmap.createScaledBitmap(originalBitmap,
                                    originalBitmap.getWidth(), originalBitmap.getHeight(), false);
                            Bitmap outputBitmap = Bitmap.createBitmap(workingBitmap);
                            RenderScript rs = RenderScript.create(activity);
                            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                            Allocation tmpIn = Allocation.createFromBitmap(rs, workingBitmap);
                            Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
                            theIntrinsic.setRadius(blurRadius);
                            theIntrinsic.setInput(tmpIn);
                            theIntrinsic.forEach(tmpOut);
                            tmpOut.copyTo(outputBitmap);
                            tmpIn.destroy();
                            tmpOut.destroy();
                            theIntrinsic.destroy();
                            rs.destroy();
                            blurredDrawable = new BitmapDrawable(activity.getResources(), outputBitmap);
                        } catch (RuntimeException e) {
                            // Any runtime failure during blurring falls back to the unblurred
                            // bitmap, so a drawable is still posted.
                            blurredDrawable = new BitmapDrawable(activity.getResources(), originalBitmap);
                        }
                    } else {
                        blurredDrawable = new BitmapDrawable(activity.getResources(), originalBitmap);
                    }
                    // Both the blurred path and the fallback path reach this post; the drawable is
                    // not applied on this background thread.
                    ScreenStateTracker.mainHandler.post(new p0_2(5,this, blurredDrawable));
                }
                return;

            default:
                // Stays false if any of the three exceptions is thrown, so a failed lookup leaves
                // debug logging off.
                boolean isEnabled = false;
                Context context = (Context) owner;
                try {
                    isEnabled = AdvertisingIdHelper.isAdIdFakeForDebugLogging(context);
                } catch (IOException e) {
                    int level = AdLogUtil.logLevel;
                    AdLog.logException("Fail to get isAdIdFakeForDebugLogging", e);
                } catch (IllegalStateException e) {
                    int level = AdLogUtil.logLevel;
                    AdLog.logException("Fail to get isAdIdFakeForDebugLogging", e);
                } catch (ServicesUnavailableException e) {
                    int level = AdLogUtil.logLevel;
                    AdLog.logException("Fail to get isAdIdFakeForDebugLogging", e);
                }
                // Sets resolved and enabled together under the shared lock, so readers that take
                // the same lock never see one updated without the other.
                synchronized (DebugLoggingState.LOCK) {
                    DebugLoggingState.resolved = true;
                    DebugLoggingState.enabled = isEnabled;
                }
                String message = "Update ad debug logging enablement as " + isEnabled;
                int level = AdLogUtil.logLevel;
                AdLog.logUpdate(message);
        }

    }
}
