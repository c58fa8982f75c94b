package app.reader;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.DownloadedimageActivity;
import com.velvonia.novelscollectionurdu.R;

/**
 * The steps do not form one chain. Step 0 calls DownloadedimageActivity.startBackgroundLoad, step
 * 1 posts step 3, and step 2 posts step 4, both to the UI thread. Nothing in this class creates
 * steps 1 or 2.
 */
public final class DownloadedImageRunnable implements Runnable {
    public final int step;
    public final DownloadedimageActivity activity;

    public DownloadedImageRunnable(DownloadedimageActivity activity, int step) {
        this.step = step;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.step) {
            case 0:
                DownloadedimageActivity.startBackgroundLoad(this.activity);
                break;

            case 1:
                this.activity.runOnUiThread(new DownloadedImageRunnable(this.activity, 3));
                break;

            case 2:
                this.activity.runOnUiThread(new DownloadedImageRunnable(this.activity, 4));
                break;

            case 3: // creates & loads banner
                this.activity.lifecycleHelper = new r5.j(this.activity);
                if (r3.b_2.a(2) == 1) {
                    this.activity.lifecycleHelper.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad));
                } else {
                    this.activity.lifecycleHelper.setAdUnitId(this.activity.getString(R.string.adoptiv_bnner_ad_id));
                }
                r5.g_2 builder = new r5.g_2(1);
                r5.h_2 adRequest = new r5.h_2(builder);
                // Emptying the container first leaves only the new lifecycleHelper view attached
                // after repeated runs.
                this.activity.adContainer.removeAllViews();
                this.activity.adContainer.addView(this.activity.lifecycleHelper);

                DisplayMetrics metrics = d6.k_2.g(this.activity.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // The screen width is used while the container has no layout width yet. Dividing
                // by density truncates to dp: 720 px / 2.0 = 360.
                float width = (float) this.activity.adContainer.getWidth();
                if (width == 0.0F) {
                    width = (float) metrics.widthPixels;
                }
                int adWidth = (int) (width / density);
                r5.i_2 adSize = r5.i_2.a(this.activity, adWidth);
                this.activity.lifecycleHelper.setAdSize(adSize);
                this.activity.lifecycleHelper.b(adRequest);
                break;

            default: // 4 — loads interstitial
                // Step 4 builds its own request in the same way as step 3. The result goes to an
                // InterstitialLoadCallback built with this activity and 2.
                r5.g_2 builder4 = new r5.g_2(1);
                r5.h_2 adRequest4 = new r5.h_2(builder4);
                e6.a_2.load(this.activity,
                        this.activity.getString(R.string.intertial_add),
                        adRequest4,
                        new InterstitialLoadCallback(this.activity, 2));
                break;
        }
    }
}
