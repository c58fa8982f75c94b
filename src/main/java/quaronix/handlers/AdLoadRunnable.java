/*
 * Loads an anchored adaptive banner ad into QuaronixList's adLayout. A runnable built with action
 * 0 only posts a copy of itself with action 1 to the UI thread, so it can be started from any
 * thread. Any other action does the view work directly and must already be on the UI thread. The
 * new AdView replaces whatever adLayout held and is stored in the list's adHelper.
 */
package quaronix.handlers;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;

import display.DisplayUtils;

import abtest.AbTestHelper;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public class AdLoadRunnable implements Runnable {
    public final QuaronixList list;
    public final int action;

    public AdLoadRunnable(QuaronixList list, int action) {
        this.action = action;
        this.list = list;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: {
                list.runOnUiThread(new AdLoadRunnable( this.list, 1));

                break;
            }
            default: {
                list.adHelper = new AdView(list);
                // Each load picks one of two ad unit ids, depending on whether
                // AbTestHelper.pick(2) returns 1.
                if (AbTestHelper.pick(2) == 1) {
                    list.adHelper.setAdUnitId(list.getString(R.string.adoptiv_bnner_ad));
                } else {
                    list.adHelper.setAdUnitId(list.getString(R.string.adoptiv_bnner_ad_id));
                }
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest request = requestBuilder.build();
                // Clearing first keeps only the newest banner in the container.
                list.adLayout.removeAllViews();
                list.adLayout.addView(list.adHelper);
                DisplayMetrics metrics = DisplayUtils.getMetrics(list.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                // The width is in pixels, and dividing by density gives dp for the ad size.
                // Example: 1080 pixels at density 2.75 gives 392 dp after truncation.
                float width = list.adLayout.getWidth();
                // Fall back to the screen width while the container is not laid out yet
                AdSize size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(list, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                // The size is set before loadAd, which comes last.
                list.adHelper.setAdSize(size);
                list.adHelper.loadAd(request);

                break;
            }
        }
    }

}
