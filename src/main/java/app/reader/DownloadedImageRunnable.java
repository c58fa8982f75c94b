/*
 * Drives ad setup for DownloadedimageActivity through numbered steps. Step 0 calls the activity's
 * startBackgroundLoad, while steps 1 and 2 only post step 3 or step 4 to the UI thread. Step 3
 * builds a banner sized to adContainer and keeps it in adView. Step 4 requests an interstitial
 * whose result goes to an InterstitialLoadCallback.
 */
package app.reader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.DownloadedimageActivity;
import com.velvonia.novelscollectionurdu.R;

public final class DownloadedImageRunnable implements Runnable {
    public final int step;
    public final DownloadedimageActivity activity;

    public DownloadedImageRunnable(DownloadedimageActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any step above 3, or below 0, falls through to the interstitial branch.
        switch (this.step) {
            case 0:
                DownloadedimageActivity.startBackgroundLoad(this.activity);
                break;

            case 1:
                // Step 1 leads only to the banner and step 2 only to the interstitial, so each can
                // be triggered separately.
                this.activity.runOnUiThread(new DownloadedImageRunnable(this.activity, 3));
                break;

            case 2:
                this.activity.runOnUiThread(new DownloadedImageRunnable(this.activity, 4));
                break;

            case 3: // creates & loads banner
                this.activity.adView = new AdView(this.activity);
                if (abtest.AbTestHelper.pick(2) == 1) {
                    this.activity.adView.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.activity.adView.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest adRequest = builder.build();
                // Emptying the container first leaves only the new adView view attached
                // after repeated runs.
                this.activity.adContainer.removeAllViews();
                this.activity.adContainer.addView(this.activity.adView);

                DisplayMetrics metrics = display.DisplayUtils.getMetrics(this.activity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // An unmeasured container gives 0, in which case the display width in pixels is
                // used.
                float width = (float) this.activity.adContainer.getWidth();
                if (width == 0.0F) {
                    width = (float) metrics.widthPixels;
                }
                // Example: a 1080-pixel width at density 3.0 gives an adWidth of 360 dp.
                int adWidth = (int) (width / density);
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, adWidth);
                this.activity.adView.setAdSize(adSize);
                this.activity.adView.loadAd(adRequest);
                break;

            default: // 4 — loads interstitial
                AdRequest.Builder builder4 = new AdRequest.Builder();
                AdRequest adRequest4 = builder4.build();
                // The load is asynchronous; success or failure arrives later in the callback,
                // which is built here with the activity and the value 2.
                InterstitialAd.load(this.activity,
                        this.activity.getString(R.string.intertial_add),
                        adRequest4,
                        new InterstitialLoadCallback(this.activity, 2));
                break;
        }
    }
}
