/*
 * Sets up ads for SdCardImageVActivity in steps chosen by the mode. Mode 0 calls the activity's
 * startBackgroundTask. Modes 1 and 2 only move onto the UI thread through runOnUiThread, where
 * they run mode 3 (the banner) or mode 4 (the interstitial). Mode 3 builds a new AdView, sizes it
 * to the container's width in dp and loads it. The default mode requests an interstitial, and its
 * result goes to InterstitialLoadCallback in mode 3.
 */
package app.reader;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import display.DisplayUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import abtest.AbTestHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class SdCardAdSetupTask implements Runnable {
    public final int mode;
    public final SdCardImageVActivity activity;

    public SdCardAdSetupTask(SdCardImageVActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                SdCardImageVActivity.startBackgroundTask(activity);
                break;
            case 1:
                int i = SdCardImageVActivity.DEFAULT_MODE;
                // Mode 3 creates views, so it is run through runOnUiThread rather than directly.
                activity.runOnUiThread(new SdCardAdSetupTask(activity, 3));
                break;
            case 2:
                int i2 = SdCardImageVActivity.DEFAULT_MODE;
                activity.runOnUiThread(new SdCardAdSetupTask(activity, 4));
                break;
            case 3:
                int i3 = SdCardImageVActivity.DEFAULT_MODE;
                activity.getClass();
                // Each run creates a new AdView, which replaces the one held in adManager.
                activity.adManager = new AdView(activity);
                // Picks one of the two banner unit ids
                if (AbTestHelper.pick(2) == 1) {
                    activity.adManager.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    activity.adManager.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();
                // The container is cleared first so that it holds only the banner just created.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adManager);
                DisplayMetrics metrics = DisplayUtils.getMetrics(activity.getWindowManager().getDefaultDisplay());
                float f = metrics.density;
                float width = activity.adContainer.getWidth();
                // The container reports width 0 before it has been laid out, so the screen width
                // in pixels is used instead.
                if (width == 0.0f) {
                    width = metrics.widthPixels;
                }
                // The adaptive size takes a width in dp. For example, 1080 px at density 2.75
                // gives 392.7, which is truncated to 392.
                AdSize inlineAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / f));
                activity.adManager.setAdSize(inlineAdaptiveBannerAdSize);
                activity.adManager.loadAd(adRequest);
                break;
            default:
                int i4 = SdCardImageVActivity.DEFAULT_MODE;
                AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder();
                AdRequest adRequest2 = adRequestBuilder2.build();
                // The loaded ad is stored in interstitialAd by InterstitialLoadCallback in mode 3.
                InterstitialAd.load(activity, activity.getString(R.string.intertial_add), adRequest2, new InterstitialLoadCallback(activity, 3));
                break;
        }
    }
}
