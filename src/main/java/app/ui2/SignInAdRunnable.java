/*
 * Shows an adaptive anchored banner on the sign-in screen while keeping view work on the UI
 * thread. An instance with action 0 may run on any thread and posts a copy with action 1 through
 * runOnUiThread. That copy creates the AdView, sets the ad unit, attaches it to the screen's
 * container and sizes it before loading.
 */
package app.ui2;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.firebase.FirebaseSignIn;

import display.DisplayUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Action 0 reposts itself to the UI thread; any other action builds and loads the banner.
 */
public final class SignInAdRunnable implements Runnable {

    public final int action;
    public final FirebaseSignIn signInActivity;

    public SignInAdRunnable(final FirebaseSignIn fsi, int action) {
        this.action = action;
        signInActivity = fsi;
    }

    @Override
    public final void run() {

        switch (action) {

            case 0: {

                signInActivity.runOnUiThread(new SignInAdRunnable(signInActivity, 1));
                return;

            }

            default: {

                signInActivity.adView = new AdView(signInActivity);
                // Chooses one of the two banner ad unit ids.
                if (abtest.AbTestHelper.pick(2) == 1) {
                    signInActivity.adView.setAdUnitId(signInActivity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    signInActivity.adView.setAdUnitId(signInActivity.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();
                // The container is not looked up here, so adContainer must already be assigned on
                // the activity when this branch runs; clearing it keeps a rerun from stacking
                // banners.
                signInActivity.adContainer.removeAllViews();
                signInActivity.adContainer.addView(signInActivity.adView);
                DisplayMetrics metrics = DisplayUtils.getMetrics(signInActivity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // Falls back to the screen width while the container is not laid out yet.
                float width = signInActivity.adContainer.getWidth();
                // The width is converted from pixels to dp; for example, 1440 pixels at density
                // 3.5 gives (int) 411.43 = 411.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(signInActivity, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                signInActivity.adView.setAdSize(adSize);
                // The unit id and size are both set before loadAd, which the ads SDK requires.
                signInActivity.adView.loadAd(request);
                return;

            }

        }

    }

}
