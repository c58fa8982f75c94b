/*
 * A two-stage Runnable for the WriterNovelsActvty screen. Kind 0 posts kind 1 to the UI thread.
 * Kind 1, or any other value, builds a banner AdView, picks its ad unit between two resources via
 * AbTestHelper.pick(2), and swaps it into adContainer. It then sizes it as an anchored adaptive
 * banner from the container or screen width and loads an ad.
 */
package app.callbacks;

import android.util.DisplayMetrics;
import android.view.Display;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;

import display.DisplayUtils;

import abtest.AbTestHelper;

public final class WriterAdLoader implements Runnable {
    public final int kind;
    public final WriterNovelsActvty writerNovelsActvty;

    public WriterAdLoader(WriterNovelsActvty writerNovelsActvty, int i) {
        this.kind = i;
        this.writerNovelsActvty = writerNovelsActvty;
    }

    @Override
    public final void run() {

        switch (this.kind) {
            case 0: {
                int defaultValue = WriterNovelsActvty.DEFAULT_VALUE;
                // The hop is needed because the AdView must be created on the UI thread.
                this.writerNovelsActvty.runOnUiThread(new WriterAdLoader(this.writerNovelsActvty, 1));
                return;
            }
            default: {

                int defaultValue = WriterNovelsActvty.DEFAULT_VALUE;
                // The unqualified field is the same activity as this.writerNovelsActvty; each run
                // replaces its adController.
                writerNovelsActvty.adController = new AdView(this.writerNovelsActvty);

                // A result of 1 selects the first ad unit string; any other result selects the
                // second.
                if (AbTestHelper.pick(2) == 1) {
                    this.writerNovelsActvty.adController.setAdUnitId(this.writerNovelsActvty.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.writerNovelsActvty.adController.setAdUnitId(this.writerNovelsActvty.getString(R.string.adoptiv_bnner_ad_id));
                }

                AdRequest adRequest = new AdRequest.Builder().build();
                WriterNovelsActvty writerNovelsActvty2 = this.writerNovelsActvty;
                // Emptying the container first leaves exactly one banner after each run.
                writerNovelsActvty2.adContainer.removeAllViews();
                WriterNovelsActvty writerNovelsActvty3 = this.writerNovelsActvty;
                writerNovelsActvty3.adContainer.addView(writerNovelsActvty3.adController);

// Get screen density and calculate ad width
                Display display = this.writerNovelsActvty.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = DisplayUtils.getMetrics(display);
                float density = outMetrics.density;
                // The width is 0 until the container is laid out, which triggers the screen-width
                // fallback.
                float adWidthPixels = (float) this.writerNovelsActvty.adContainer.getWidth();

// Use the screen width while the container has no width yet
                if (adWidthPixels == 0.0f) {
                    adWidthPixels = (float) outMetrics.widthPixels;
                }

// Convert the ad width to dp
                int adWidth = (int) (adWidthPixels / density);

// Create an AdSize object with dynamic width
                AdSize build = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.writerNovelsActvty, adWidth);

// Set the AdSize for the adController
                this.writerNovelsActvty.adController.setAdSize(build);

// Load the ad with the request
                this.writerNovelsActvty.adController.loadAd(adRequest);


                return;
            }
        }
    }
}
