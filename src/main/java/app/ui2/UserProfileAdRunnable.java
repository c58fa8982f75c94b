package app.ui2;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.firebase.UserProfileActivity;

import d6.k_2;

import r5.g_2;
import r5.h_2;
import r5.i_2;
import r5.j;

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

        // Action 0 may run on any thread; view changes must happen on the UI thread, so it posts
        // an action-1 copy there.
        switch (action) {

            case 0: {

                activity.runOnUiThread(new UserProfileAdRunnable(activity, 1));
                return;

            }

            default: {

                // Each run creates a fresh ad view and replaces the previous reference.
                activity.adView = new j(activity);
                // Chooses one of the two banner ad unit ids.
                if (r3.b_2.a(2) == 1) {
                    activity.adView.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    activity.adView.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                g_2 builder = new g_2(1);
                h_2 request = new h_2(builder);
                // Clearing first keeps exactly one ad view in the container.
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adView);
                DisplayMetrics metrics = k_2.g(activity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // Falls back to the screen width while the container is not laid out yet.
                float width = activity.adContainer.getWidth();
                // Adaptive width in dp is pixels divided by density, truncated; 1080 px at density
                // 2.75 gives 392.
                i_2 adSize = i_2.a(activity, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                activity.adView.setAdSize(adSize);
                activity.adView.b(request);
                return;

            }

        }

    }

}
