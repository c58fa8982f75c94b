/*
 * Places an adaptive banner ad in the Downloadedbooks screen's addLayout container, sized to that
 * container's width.
 */
package app.reader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.Downloadedbooks;
import com.velvonia.novelscollectionurdu.R;

/**
 * The step value chains three runs. Step 0 starts a thread running step 1, which posts step 2 to
 * the UI thread. The created view is kept in adView.
 */
public final class DownloadedAdRunnable implements Runnable {
    /**
     * Values other than 0 and 1 all run the building branch.
     */
    public final int step;
    public final Downloadedbooks activity;

    public DownloadedAdRunnable(Downloadedbooks activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                new Thread(new DownloadedAdRunnable(this.activity, 1)).start();
                break;

            case 1:
                // View changes must happen on the UI thread, so building is posted there from the
                // worker.
                this.activity.runOnUiThread(new DownloadedAdRunnable(this.activity, 2));
                break;

            default: // 2
                this.activity.adView = new AdView(this.activity);
                // pick(2) decides between the two ad unit string resources; a result of 1 selects
                // the first.
                if (abtest.AbTestHelper.pick(2) == 1) {
                    this.activity.adView.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.activity.adView.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                // Emptying the container first leaves only the new adView view attached
                // after repeated runs.
                this.activity.addLayout.removeAllViews();
                this.activity.addLayout.addView(this.activity.adView);

                DisplayMetrics metrics = display.DisplayUtils.getMetrics(this.activity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // Before layout the container reports width 0, so the full screen width stands in.
                float width = (float) this.activity.addLayout.getWidth();
                if (width == 0.0F) {
                    width = (float) metrics.widthPixels;
                }
                // Pixels divided by density give dp: 1440 pixels at density 3.5 gives 411.4, cast
                // down to 411.
                int adWidth = (int) (width / density);
                // The banner height follows from this dp width and the current screen orientation.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, adWidth);
                this.activity.adView.setAdSize(adSize);
                // Loading comes last, after both the ad unit and the size are set on the view.
                this.activity.adView.loadAd(adRequest);
                break;
        }
    }
}
