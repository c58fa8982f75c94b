/*
 * Adds an adaptive banner ad to SdCardMainActivity's adContainer, keeping the AdView in the
 * activity's adManager field. Starting at step 0, it moves to a worker thread, then back to the UI
 * thread, and then builds the ad.
 */
package app.reader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardMainActivity;

public final class SdCardAdRunnable implements Runnable {
    /**
     * Only 0 and 1 have cases; every other value creates the ad.
     */
    public final int step;
    public final SdCardMainActivity activity;

    public SdCardAdRunnable(SdCardMainActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                // outer runnable: spawn a new thread
                new Thread(new SdCardAdRunnable(this.activity, 1)).start();
                break;

            case 1:
                // middle runnable: hop back to UI thread to create ads
                this.activity.runOnUiThread(new SdCardAdRunnable(this.activity, 2));
                break;

            default: // 2 — inner runnable, actually creates & loads the banner ad
                this.activity.adManager = new AdView(this.activity);
                // The ad unit comes from one of two string resources, the first when pick(2)
                // returns 1.
                if (abtest.AbTestHelper.pick(2) == 1) {
                    this.activity.adManager.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.activity.adManager.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                // Removing old children first means a second run replaces the banner rather than
                // stacking another.
                this.activity.adContainer.removeAllViews();
                this.activity.adContainer.addView(this.activity.adManager);

                DisplayMetrics metrics = display.DisplayUtils.getMetrics(this.activity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // Width 0 means no layout pass has happened yet, so the display's pixel width is
                // the fallback.
                float width = (float) this.activity.adContainer.getWidth();
                if (width == 0.0F) {
                    width = (float) metrics.widthPixels;
                }
                // Worked case: 1080 pixels over density 2.625 is 411.4, truncated to 411 dp.
                int adWidth = (int) (width / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, adWidth);
                this.activity.adManager.setAdSize(adSize);
                // The request goes out only after the size and unit id are set.
                this.activity.adManager.loadAd(adRequest);
                break;
        }
    }
}
