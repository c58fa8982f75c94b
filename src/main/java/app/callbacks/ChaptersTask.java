/*
 * A Runnable whose kind picks one of three stages, chained in order. Kind 0 starts a new thread
 * running kind 1. Kind 1 posts kind 2 to the activity's UI thread. Kind 2, or any other value,
 * builds a banner AdView for EngChapters, places it in adContainer, sizes it as an anchored
 * adaptive banner, and loads it. The ad unit id is picked between two string resources by
 * AbTestHelper.pick(2).
 */
package app.callbacks;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters;

import display.DisplayUtils;

import abtest.AbTestHelper;

public final class ChaptersTask implements Runnable {
    public final int kind;
    public final EngChapters chapters;

    public ChaptersTask(EngChapters chaptersActvty, int i) {
        this.kind = i;
        this.chapters = chaptersActvty;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                int defaultValue = EngChapters.DEFAULT_VALUE;
                // Kind 0 only moves work to a background thread, and that thread only posts back
                // to the UI thread.
                new Thread(new ChaptersTask(this.chapters, 1)).start();
                return;
            }
            case 1: {
                int defaultValue = EngChapters.DEFAULT_VALUE;
                // Android views must be created and changed on the UI thread, so the ad setup runs
                // there.
                this.chapters.runOnUiThread(new ChaptersTask(this.chapters, 2));
                return;
            }
            default: {

                int defaultValue = EngChapters.DEFAULT_VALUE;
                EngChapters chaptersActvty = this.chapters;
                // Each run replaces the activity's adController. The old view leaves the layout
                // when the container is cleared below.
                chaptersActvty.adController = new AdView(this.chapters);

                // A result of 1 selects the first ad unit resource; any other result selects the
                // second.
                if (AbTestHelper.pick(2) == 1) {
                    this.chapters.adController.setAdUnitId(this.chapters.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.chapters.adController.setAdUnitId(this.chapters.getString(R.string.adoptiv_bnner_ad_id));
                }

                AdRequest adRequest = new AdRequest.Builder().build();
                EngChapters chaptersActvty2 = this.chapters;
                // Clearing first keeps only the new ad view in the container when this runs more
                // than once.
                chaptersActvty2.adContainer.removeAllViews();
                EngChapters chaptersActvty3 = this.chapters;
                chaptersActvty3.adContainer.addView(chaptersActvty3.adController);

// Get screen density and calculate ad width
                Display display = this.chapters.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
                float density = outMetrics.density;
                // The container reports 0 until it has been laid out, which is the case the
                // fallback below handles.
                float adWidthPixels = (float) this.chapters.adContainer.getWidth();

// Use the screen width while the container has no width yet
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

// Convert the ad width to dp
                int adWidth = (int) (adWidthPixels / density);

// Create an AdSize object with dynamic width
                AdSize build = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.chapters, adWidth);

// Set the AdSize for the adController
                this.chapters.adController.setAdSize(build);

// Load the ad with the request
                this.chapters.adController.loadAd(adRequest);


                return;
            }
        }
    }
}
