/*
 * Builds the anchored banner for SdCardListActivity1 through a chain of three steps. Mode 0 starts
 * a new Thread that runs mode 1. Mode 1 posts mode 2 to the UI thread with runOnUiThread. Mode 2,
 * the default branch, creates the AdView, sizes it and loads it. The banner code matches mode 3 of
 * SdCardAdSetupTask, but writes to this activity's adManager and adContainer.
 */
package app.reader;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardListActivity1;
import display.DisplayUtils;
import abtest.AbTestHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class SdCardListAdSetupTask implements Runnable {
    public final int mode;
    public final SdCardListActivity1 activity;

    public SdCardListAdSetupTask(SdCardListActivity1 activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                int i = SdCardListActivity1.DEFAULT_FLAGS;
                // The new thread does no work of its own; it only passes the banner step back to
                // the UI thread.
                new Thread(new SdCardListAdSetupTask(activity, 1)).start();
                break;
            case 1:
                int i2 = SdCardListActivity1.DEFAULT_FLAGS;
                activity.runOnUiThread(new SdCardListAdSetupTask(activity, 2));
                break;
            default:
                int i3 = SdCardListActivity1.DEFAULT_FLAGS;
                activity.getClass();
                activity.adManager = new AdView(activity);
                // Picks one of the two banner unit ids
                if (AbTestHelper.pick(2) == 1) {
                    activity.adManager.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    activity.adManager.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                AdRequest adRequest = adRequestBuilder.build();
                // Clearing the container keeps only one banner in it even when this step runs more
                // than once.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adManager);
                DisplayMetrics metrics = DisplayUtils.getMetrics(activity.getWindowManager().getDefaultDisplay());
                float f = metrics.density;
                float width = activity.adContainer.getWidth();
                // Before layout the container's width is 0, so the full screen width is used
                // instead. For example, 720 px at density 2.0 gives a width of 360 dp.
                if (width == 0.0f) {
                    width = metrics.widthPixels;
                }
                AdSize inlineAdaptiveBannerAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / f));
                activity.adManager.setAdSize(inlineAdaptiveBannerAdSize);
                // The request is sent only after the size has been set, because the adaptive
                // banner needs it.
                activity.adManager.loadAd(adRequest);
                break;
        }
    }
}
