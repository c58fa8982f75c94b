/*
 * Creates an adaptive banner ad for BookMainActivity and places it in the activity's adContainer.
 * Run with step 0, it starts a worker thread running step 1, which posts step 2 to the UI thread.
 * Step 2 builds, sizes and loads the AdView and stores it in the activity's bannerAd field.
 */
package app.reader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.BookMainActivity;
import com.velvonia.novelscollectionurdu.R;

public final class BookMainAdRunnable implements Runnable {
    public final int step;
    public final BookMainActivity activity;

    public BookMainAdRunnable(BookMainActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any step other than 0 or 1 takes the building branch.
        switch (this.step) {
            case 0:
                new Thread(new BookMainAdRunnable(this.activity, 1)).start();
                break;

            case 1:
                this.activity.runOnUiThread(new BookMainAdRunnable(this.activity, 2));
                break;

            default: // 2
                this.activity.bannerAd = new AdView(this.activity);
                // Which of the two ad unit string resources is used depends on the value pick(2)
                // returns.
                if (abtest.AbTestHelper.pick(2) == 1) {
                    this.activity.bannerAd.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.activity.bannerAd.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                this.activity.adContainer.removeAllViews();
                this.activity.adContainer.addView(this.activity.bannerAd);

                DisplayMetrics metrics = display.DisplayUtils.getMetrics(this.activity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                float width = (float) this.activity.adContainer.getWidth();
                // A container that has not been laid out yet reports width 0, so the screen width
                // is used instead.
                if (width == 0.0F) {
                    width = (float) metrics.widthPixels;
                }
                // Pixels become density-independent units: 1080 pixels at density 2.75 gives
                // 392.7, truncated to 392.
                int adWidth = (int) (width / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, adWidth);
                this.activity.bannerAd.setAdSize(adSize);
                this.activity.bannerAd.loadAd(adRequest);
                break;
        }
    }
}
