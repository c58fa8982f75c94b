/*
 * A two-stage Runnable for the EngNovelProfile screen. Kind 0 posts kind 1 to the UI thread. Kind
 * 1, or any other value, creates a banner AdView and picks its ad unit from two resources via
 * AbTestHelper.pick(2). It then swaps the view into adContainer, sizes it as an anchored adaptive
 * banner from the container width, and loads an ad. Unlike ChaptersTask, there is no background
 * thread stage.
 */
package app.callbacks;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovelProfile;

import display.DisplayUtils;

import abtest.AbTestHelper;

public final class NovelProfileAdLoader implements Runnable {
    public final int kind;
    public final EngNovelProfile engNovelProfile;

    public NovelProfileAdLoader(EngNovelProfile engNovelProfileActvty, int i) {
        this.kind = i;
        this.engNovelProfile = engNovelProfileActvty;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                int defaultValue = EngNovelProfile.DEFAULT_VALUE;
                // Kind 0 only hands off; the AdView must be created on the UI thread.
                this.engNovelProfile.runOnUiThread(new NovelProfileAdLoader(this.engNovelProfile, 1));
                return;
            }
            default: {

                int defaultValue = EngNovelProfile.DEFAULT_VALUE;
                EngNovelProfile engNovelProfileActvty = this.engNovelProfile;
                // A new AdView replaces the previous one on each run.
                engNovelProfileActvty.adController = new AdView(this.engNovelProfile);

                // A result of 1 selects the first ad unit string; any other result selects the
                // second.
                if (AbTestHelper.pick(2) == 1) {
                    this.engNovelProfile.adController.setAdUnitId(this.engNovelProfile.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.engNovelProfile.adController.setAdUnitId(this.engNovelProfile.getString(R.string.adoptiv_bnner_ad_id));
                }

                AdRequest adRequest = new AdRequest.Builder().build();
                EngNovelProfile engNovelProfileActvty2 = this.engNovelProfile;
                // Old children are removed so the container holds only the new banner.
                engNovelProfileActvty2.adContainer.removeAllViews();
                EngNovelProfile engNovelProfileActvty3 = this.engNovelProfile;
                engNovelProfileActvty3.adContainer.addView(engNovelProfileActvty3.adController);

// Get screen density and calculate ad width
                Display display = this.engNovelProfile.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
                float density = outMetrics.density;
                // This reads 0 before layout, and the code then falls back to the screen width.
                float adWidthPixels = (float) this.engNovelProfile.adContainer.getWidth();

// Use the screen width while the container has no width yet
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

// Convert the ad width to dp
                int adWidth = (int) (adWidthPixels / density);

// Create an AdSize object with dynamic width
                AdSize build = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.engNovelProfile, adWidth);

// Set the AdSize for the adController
                this.engNovelProfile.adController.setAdSize(build);

// Load the ad with the request
                this.engNovelProfile.adController.loadAd(adRequest);

                return;
            }
        }
    }
}
