package app.reader;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SecondActivity;

/**
 * Step 0 posts step 1 straight to the UI thread, with no extra thread. View changes below must
 * stay on the UI thread.
 */
public final class SecondAdRunnable implements Runnable {
    public final int step;
    public final SecondActivity activity;

    public SecondAdRunnable(SecondActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                // outer runnable: hand off creation to UI thread
                this.activity.runOnUiThread(new SecondAdRunnable(this.activity, 1));
                break;

            default: // 1 — inner runnable, actually creates & loads the banner ad
                this.activity.adManager = new r5.j(this.activity);
                if (r3.b_2.a(2) == 1) {
                    this.activity.adManager.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.activity.adManager.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                r5.g_2 builder = new r5.g_2(1);
                r5.h_2 adRequest = new r5.h_2(builder);
                // Removing old children first leaves a single adManager view after repeated runs.
                this.activity.adContainer.removeAllViews();
                this.activity.adContainer.addView(this.activity.adManager);

                DisplayMetrics metrics = d6.k_2.g(this.activity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // The width is 0 until the container is laid out, so the screen width is used.
                // Dividing by density truncates to dp: 720 px / 2.0 = 360.
                float width = (float) this.activity.adContainer.getWidth();
                if (width == 0.0F) {
                    width = (float) metrics.widthPixels;
                }
                int adWidth = (int) (width / density);
                r5.i_2 adSize = r5.i_2.a(this.activity, adWidth);
                this.activity.adManager.setAdSize(adSize);
                this.activity.adManager.b(adRequest);
                break;
        }
    }
}
