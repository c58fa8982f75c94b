/*
 * Loads an anchored adaptive banner ad into QuaronixPoets' adLayout. Action 0 only posts a copy
 * with action 1 to the UI thread, and any other action builds the AdView directly, so that path
 * must already run on the UI thread. The new AdView replaces the container's previous content and
 * is kept in poets.adHelper.
 */
package quaronix.handlers;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;

import display.DisplayUtils;

import abtest.AbTestHelper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class PoetsAdLoadRunnable implements Runnable {
    public final QuaronixPoets poets;
    public final int action;

    public PoetsAdLoadRunnable(QuaronixPoets poets, int action) {
        this.action = action;
        this.poets = poets;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                poets.runOnUiThread( new PoetsAdLoadRunnable( poets,1));
                break;
            default:
                poets.adHelper = new AdView(poets);
                // One of two ad unit ids is chosen per load, depending on whether
                // AbTestHelper.pick(2) returns 1.
                if (AbTestHelper.pick(2) == 1) {
                    poets.adHelper.setAdUnitId(poets.getString(R.string.adoptiv_bnner_ad));
                } else {
                    poets.adHelper.setAdUnitId(poets.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest request = requestBuilder.build();
                // Removing the old views leaves only this banner in the container.
                poets.adLayout.removeAllViews();
                poets.adLayout.addView(poets.adHelper);
                DisplayMetrics metrics = DisplayUtils.getMetrics(poets.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // The width is in pixels, and dividing by density converts it to dp. Example: 720
                // pixels at density 2.0 gives 360 dp.
                float width = poets.adLayout.getWidth();
                // Fall back to the screen width while the container is not laid out yet
                AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(poets, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                // The ad size is set before loadAd is called.
                poets.adHelper.setAdSize(size);
                poets.adHelper.loadAd(request);
                break;
        }

    }
}
