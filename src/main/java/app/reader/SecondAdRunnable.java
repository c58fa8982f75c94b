/*
 * Creates an adaptive banner ad for SecondActivity, stored in adManager and shown in adContainer.
 * Unlike the other ad runnables here, it has no worker-thread step: step 0 posts step 1 straight
 * to the UI thread.
 */
package app.reader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SecondActivity;

public final class SecondAdRunnable implements Runnable {
    /**
     * Every value except 0 runs the building branch.
     */
    public final int step;
    public final SecondActivity activity;

    public SecondAdRunnable(SecondActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                // outer runnable: hand off creation to UI thread
                this.activity.runOnUiThread(new SecondAdRunnable(this.activity, 1));
                break;

            default: // 1 — inner runnable, actually creates & loads the banner ad
                this.activity.adManager = new AdView(this.activity);
                // pick(2) returning 1 selects the first ad unit resource; any other result selects
                // the second.
                if (abtest.AbTestHelper.pick(2) == 1) {
                    this.activity.adManager.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.activity.adManager.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                this.activity.adContainer.removeAllViews();
                this.activity.adContainer.addView(this.activity.adManager);

                DisplayMetrics metrics = display.DisplayUtils.getMetrics(this.activity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // Unmeasured containers report 0 width, and the screen's pixel width replaces it
                // then.
                float width = (float) this.activity.adContainer.getWidth();
                if (width == 0.0F) {
                    width = (float) metrics.widthPixels;
                }
                // For example, 720 pixels at density 2.0 becomes a 360 dp request width.
                int adWidth = (int) (width / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, adWidth);
                this.activity.adManager.setAdSize(adSize);
                this.activity.adManager.loadAd(adRequest);
                break;
        }
    }
}
