/*
 * Shows an adaptive anchored banner on the user profile screen while keeping view work on the UI
 * thread. An instance with action 0 may run on any thread and posts a copy with action 1 through
 * runOnUiThread. That copy creates the AdView, sets the ad unit, attaches it to the screen's
 * container and sizes it before loading.
 */
package app.ui2;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.firebase.UserProfileActivity;

import display.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Action 0 reposts itself to the UI thread; any other action builds and loads the banner.
 */
public final class UserProfileAdRunnable implements Runnable {

    public final int action;
    public final UserProfileActivity activity;

    public UserProfileAdRunnable(final UserProfileActivity userProfileActivity, int action) {
        this.action = action;
        this.activity = userProfileActivity;
    }

    @Override
    public final void run() {

        switch (action) {

            case 0: {

                activity.runOnUiThread(new UserProfileAdRunnable(activity, 1));
                return;

            }

            default: {

                activity.adView = new AdView(activity);
                // Chooses one of the two banner ad unit ids.
                if (abtest.AbTestHelper.pick(2) == 1) {
                    activity.adView.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    activity.adView.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();
                // adContainer must already be assigned on the activity when this runs; clearing it
                // first keeps a rerun from stacking banners.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);
                DisplayMetrics metrics = DisplayUtils.getMetrics(activity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // Falls back to the screen width while the container is not laid out yet.
                float width = activity.adContainer.getWidth();
                // The width is converted from pixels to dp; for example, 720 pixels at density 2.0
                // gives 360.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                activity.adView.setAdSize(adSize);
                // The unit id and size are both set before loadAd, which the ads SDK requires.
                activity.adView.loadAd(request);
                return;

            }

        }

    }

}
