/*
 * A two-stage Runnable for the EngNovReadActy screen. Kind 0 posts kind 1 to the UI thread. Kind
 * 1, or any other value, creates a banner AdView, picks one of two ad unit ids via
 * AbTestHelper.pick(2), and puts the view into readContainer. It then sizes it as an anchored
 * adaptive banner from that container's width and loads an ad.
 */
package app.callbacks;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovReadActy;

import display.DisplayUtils;

import abtest.AbTestHelper;

public final class NovelReadAdLoader implements Runnable {
    public final int kind;
    public final EngNovReadActy activity;

    public NovelReadAdLoader(EngNovReadActy novelRdeActivity, int i) {
        this.kind = i;
        this.activity = novelRdeActivity;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                int defaultValue = EngNovReadActy.DEFAULT_VALUE;
                // The post is needed because the view work below has to run on the UI thread.
                this.activity.runOnUiThread(new NovelReadAdLoader(this.activity, 1));
                return;
            }
            default: {

                int defaultValue = EngNovReadActy.DEFAULT_VALUE;
                EngNovReadActy novelRdeActivity = this.activity;
                // The activity's adController is overwritten on every run.
                novelRdeActivity.adController = new AdView(this.activity);

                // A result of 1 gives the first resource id; any other result gives the second.
                if (AbTestHelper.pick(2) == 1) {
                    this.activity.adController.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.activity.adController.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad_id));
                }

                AdRequest adRequest = new AdRequest.Builder().build();
                EngNovReadActy novelRdeActivity2 = this.activity;
                // Clearing the container first stops banners stacking up across runs.
                novelRdeActivity2.readContainer.removeAllViews();
                EngNovReadActy novelRdeActivity3 = this.activity;
                novelRdeActivity3.readContainer.addView(novelRdeActivity3.adController);

// Get screen density and calculate ad width
                Display display = this.activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
                float density = outMetrics.density;
                // Measured on readContainer, which may be 0 before layout, hence the fallback
                // below.
                float adWidthPixels = (float) this.activity.readContainer.getWidth();

// Use the screen width while the container has no width yet
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

// Convert the ad width to dp
                int adWidth = (int) (adWidthPixels / density);

// Create an AdSize object with dynamic width
                AdSize build = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, adWidth);

// Set the AdSize for the adController
                this.activity.adController.setAdSize(build);

// Load the ad with the request
                this.activity.adController.loadAd(adRequest);


                return;
            }
        }
    }
}
