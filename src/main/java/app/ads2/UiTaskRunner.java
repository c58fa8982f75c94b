/*
 * Runnable that performs one of four UI-related jobs on a target object, chosen by the kind code
 * given at construction. Kind 1 rebuilds the banner AdView inside a PoetryActivity. Kind 2 starts
 * image loading for a PoetryImageActivity, any code other than 0, 1 or 2 starts main loading for a
 * PoetryMainActivity, and kind 0 makes a remote call on a zzccd target. A non-null target of a
 * type other than the one its kind casts to makes run throw ClassCastException.
 */
package app.ads2;

import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.zzccd;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.poetry.PoetryActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryMainActivity;

import adsutil.AdLog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import tasks.ImageLoadTask;
import tasks.MainLoadTask;

import java.util.Random;

public final class UiTaskRunner implements Runnable {
    public final int kind;

    /**
     * This is the object that the chosen case casts to, so its type must agree with kind.
     */
    public final Object target;

    public UiTaskRunner(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        // kind selects which task runs on the target object
        switch (this.kind) {
        // The default branch catches every code not listed below, for example 3 or -1, and treats
        // the target as a PoetryMainActivity.
        default: {
            PoetryMainActivity poetryMainActivity = (PoetryMainActivity) target;
            // Loading runs on a new thread, so run returns at once and does not block the caller's
            // thread.
            new Thread(new MainLoadTask(poetryMainActivity, 0)).start();
            return;
        }
        case 2: {
            PoetryImageActivity poetryImageActivity = (PoetryImageActivity) target;
            new Thread(new ImageLoadTask(poetryImageActivity, 0)).start();
            return;
        }
        case 1: {
            PoetryActivity poetryActivity = (PoetryActivity) target;
            // The outer catch logs any failure, so a broken banner setup never escapes run.
            try {
                AdView oldAdView = poetryActivity.adView;
                // The old view is destroyed and the container is cleared before the new view is
                // added, which keeps at most one AdView in the container.
                if (oldAdView != null) {
                    oldAdView.destroy();
                    ViewGroup oldContainer = poetryActivity.adContainer;
                    if (oldContainer != null) {
                        oldContainer.removeAllViews();
                    }
                }
                poetryActivity.adView = new AdView(poetryActivity);
                String adUnitId;
                try {
                    // Randomly pick one of the two banner ad unit IDs
                    if (new Random().nextInt(2) == 1) {
                        adUnitId = poetryActivity.getString(R.string.adoptiv_bnner_ad);
                    } else {
                        adUnitId = poetryActivity.getString(R.string.adoptiv_bnner_ad_id);
                    }
                } catch (Exception e) {
                    Log.e("PoetryActivity", "Error getting ad unit ID", e);
                    adUnitId = poetryActivity.getString(R.string.adoptiv_bnner_ad);
                }
                poetryActivity.adView.setAdUnitId(adUnitId);
                AdView adView = poetryActivity.adView;
                AdSize adSize;
                try {
                    Display defaultDisplay = poetryActivity.getWindowManager().getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(metrics);
                    // Width is in pixels, and dividing by density gives dp. For example, 1080 px
                    // at density 2.75 gives 392.7, which is cast down to 392 dp.
                    float density = metrics.density;
                    View containerView = poetryActivity.adContainer;
                    float width;
                    if (containerView != null) {
                        // getWidth returns 0 before layout has run, which is what triggers the
                        // screen-width fallback.
                        width = containerView.getWidth();
                    } else {
                        width = 0.0F;
                    }
                    // Fall back to the screen width when the container has not been laid out yet
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(poetryActivity, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                } catch (Exception e) {
                    Log.e("PoetryActivity", "Error calculating ad size", e);
                    // If measuring fails, the fixed standard banner size is used instead of an
                    // adaptive size.
                    adSize = AdSize.BANNER;
                }
                adView.setAdSize(adSize);
                ViewGroup container = poetryActivity.adContainer;
                // Without a container, the ad is still requested but never attached to the screen.
                if (container != null) {
                    container.addView(poetryActivity.adView);
                }
                // The request is built with default settings and no extra parameters.
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();
                poetryActivity.adView.loadAd(request);
                Log.d("PoetryActivity", "AdView initialized with ID: " + adUnitId);
            } catch (Exception e) {
                Log.e("PoetryActivity", "Failed to load banner ad", e);
            }
            return;
        }
        case 0: {

            zzccd zzccd = (zzccd)this.target;
            // A null target is skipped silently.
            if (zzccd != null) {
                try {

                    zzccd.zzf(1);
                }
                catch (RemoteException remoteException) {
                    AdLog.error("#007 Could not call remote method.", remoteException);
                }
            }
            return;
        }

        }
    }
}
