/*
 * Shows an adaptive anchored banner in the novel detail screen and keeps all view work on the UI
 * thread. An instance with action 0 may run on any thread; it posts a copy with action 1 through
 * runOnUiThread. That copy finds the container, creates the AdView, sets the ad unit, attaches the
 * view and sizes it before loading.
 */
package app.ui2;

import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.firebase.ReqNovelDetail;

import display.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Action 0 reposts itself to the UI thread; any other action builds and loads the banner.
 */
public final class NovelDetailAdRunnable implements Runnable {

    public final int action;
    public final ReqNovelDetail detailScreen;

    public NovelDetailAdRunnable(final ReqNovelDetail detailScreen, int action) {
        this.action = action;
        this.detailScreen = detailScreen;
    }

    @Override
    public final void run() {

        switch (action) {

            case 0: {

                detailScreen.runOnUiThread(new NovelDetailAdRunnable(detailScreen, 1));
                return;

            }

            default: {

                // The container is looked up here and stored on the screen each time this branch
                // runs.
                detailScreen.adContainer = (FrameLayout) detailScreen.findViewById(R.id.noveldetailadd);
                detailScreen.adView = new AdView(detailScreen);
                // Chooses one of the two banner ad unit ids.
                if (abtest.AbTestHelper.pick(2) == 1) {
                    detailScreen.adView.setAdUnitId(detailScreen.getString(R.string.adoptiv_bnner_ad));
                } else {
                    detailScreen.adView.setAdUnitId(detailScreen.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();
                // Clearing first keeps a rerun from stacking a second banner in the container.
                detailScreen.adContainer.removeAllViews();
                detailScreen.adContainer.addView(detailScreen.adView);
                DisplayMetrics metrics = DisplayUtils.getMetrics(detailScreen.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // Falls back to the screen width while the container is not laid out yet.
                float width = detailScreen.adContainer.getWidth();
                // The size call takes a width in dp; for example, a 1080-pixel width at density
                // 2.625 gives (int) 411.43 = 411.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(detailScreen, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                detailScreen.adView.setAdSize(adSize);
                // The unit id and size are both set before loadAd, which the ads SDK requires.
                detailScreen.adView.loadAd(request);
                return;

            }

        }

    }

}
