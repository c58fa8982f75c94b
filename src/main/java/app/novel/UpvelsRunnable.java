/*
 * Builds and loads NewUpvels' adaptive banner in two steps. Kind 0 runs on a background executor
 * and reposts a kind 1 copy to the UI thread. There the AdView is created, placed in adContainer,
 * sized and loaded. Each build picks one of two ad unit ids at random and sizes the banner to the
 * container width in dp.
 */
package app.novel;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;


import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.activities.NewUpvels;

import java.util.Random;

public final class UpvelsRunnable implements Runnable {

    // 0: hop to the UI thread, otherwise: build and load the banner
    public final int kind;
    public final NewUpvels upvels;

    public UpvelsRunnable(NewUpvels upvels, int kind) {
        super();
        this.kind = kind;
        this.upvels = upvels;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // View work has to run on the UI thread, so the background step only forwards.
                this.upvels.runOnUiThread(new UpvelsRunnable(this.upvels, 1));
                break;
            default:
                NewUpvels v = this.upvels;
                v.adView = new AdView(v);
                String adUnitId;
                // nextInt(2) returns 0 or 1 with equal odds, so each id serves about half of the
                // loads.
                if (new Random().nextInt(2) == 1) {
                    adUnitId = v.getString(R.string.adoptiv_bnner_ad);
                } else {
                    adUnitId = v.getString(R.string.adoptiv_bnner_ad_id);
                }

                v.adView.setAdUnitId(adUnitId);
                AdRequest request = new AdRequest.Builder().build();
                // Clearing the container first leaves only the new AdView in it.
                v.adContainer.removeAllViews();
                v.adContainer.addView(v.adView);
                DisplayMetrics metrics = new DisplayMetrics(); v.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                float density = metrics.density;
                float width = (float) v.adContainer.getWidth();
                // fall back to the screen width before the container is laid out
                if (width == 0.0F) {
                    width = (float) metrics.widthPixels;
                }

                // Pixel width divided by density gives dp; for example, 1080 px at density 2.625
                // gives 411.43, truncated to 411.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(v, (int) (width / density));
                v.adView.setAdSize(adSize);
                // The unit id and the size are both set before loadAd, as AdView requires.
                v.adView.loadAd(request);
                break;
        }

    }
}
