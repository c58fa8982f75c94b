/*
 * Builds the poetry viewer's ads in a chain of small steps, with each step handing the next one to
 * the UI thread. A background kind 0 posts kind 2, which builds an anchored adaptive banner in
 * adContainer and then posts kind 3. Kind 3, like kind 1 after a dismissal, loads an interstitial.
 * Every step reads and writes fields on the same activity: ad, adContainer and adRequest. Kinds 0
 * and 1 do nothing themselves except post the next step.
 */
package tasks;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;

import abtest.AbTestHelper;
import app.reader.InterstitialLoadCallback;
import display.DisplayUtils;

/**
 * Ad steps of the poetry page viewer. Kind 0 (started on its own thread by UiTaskRunner 2) sets up
 * the banner; kind 1 (after an interstitial is dismissed) loads the next interstitial. Both steps
 * touch views or the ads SDK, so they re-post themselves to the UI thread as kinds 2 and 3.
 */
public final class ImageLoadTask implements Runnable {
    public final PoetryImageActivity activity;
    public final int kind;

    public ImageLoadTask(PoetryImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0, 1 or 2 falls through to the interstitial load, so kinds 3 and
        // above all behave the same.
        switch (kind) {
            case 0:
                activity.runOnUiThread(new ImageLoadTask(activity, 2));
                return;
            case 1:
                activity.runOnUiThread(new ImageLoadTask(activity, 3));
                return;
            case 2: {
                // With no container, the method returns before kind 3 is posted, so no
                // interstitial gets loaded on this path either.
                if (activity.adContainer == null) {
                    return;
                }
                activity.ad = new AdView(activity);
                // When pick(2) returns 1, the first unit id string is used; any other result
                // selects the second.
                activity.ad.setAdUnitId(activity.getString(AbTestHelper.pick(2) == 1 ? R.string.adoptiv_bnner_ad : R.string.adoptiv_bnner_ad_id));
                // Clearing the container first means that running kind 2 again leaves only the
                // newest AdView in it.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.ad);
                DisplayMetrics metrics = DisplayUtils.getMetrics(activity.getWindowManager().getDefaultDisplay());
                // Before layout, the container's width is 0, so the screen width is used instead.
                // For example, 1080 px at density 2.75 gives (int) 392.7 = 392 dp for the adaptive
                // size.
                float width = activity.adContainer.getWidth() == 0 ? metrics.widthPixels : activity.adContainer.getWidth();
                activity.ad.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)));
                // The request is built once and then reused by later banner loads on the same
                // activity.
                if (activity.adRequest == null) {
                    activity.adRequest = new AdRequest.Builder().build();
                }
                activity.ad.loadAd(activity.adRequest);
                activity.runOnUiThread(new ImageLoadTask(activity, 3));
                return;
            }
            default:
                // The load callback stores the ad in interstitialAd for showAd.
                InterstitialAd.load(activity, activity.getString(R.string.intertial_add), new AdRequest.Builder().build(),
                        new InterstitialLoadCallback(activity, 4));
        }
    }
}
