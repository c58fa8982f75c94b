package quaronix.handlers;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;

import ui.DisplayUtils;

import experiments.AbTestHelper;
import banner.BannerView;
import banner.BannerRequestBuilder;
import banner.BannerRequest;
import banner.BannerSize;

/**
 * Action 0 reposts this runnable with action 1 on the UI thread, because building and adding the
 * banner view must happen there.
 */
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
                list.adView = new BannerView(list);
                // Picks one of the two ad unit ids for this banner.
                if (AbTestHelper.pick(2) == 1) {
                    list.adView.setAdUnitId(list.getString(R.string.adoptiv_bnner_ad));
                } else {
                    list.adView.setAdUnitId(list.getString(R.string.adoptiv_bnner_ad_id));
                }
                BannerRequestBuilder requestBuilder = new BannerRequestBuilder(1);
                BannerRequest request = new BannerRequest(requestBuilder);
                // Clearing first stops repeated runs from stacking banners in the container.
                list.adContainer.removeAllViews();
                list.adContainer.addView(list.adView);
                DisplayMetrics metrics = DisplayUtils.getMetrics(list.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                float width = list.adContainer.getWidth();
                // Fall back to the screen width while the container is not laid out yet
                BannerSize size = BannerSize.forWidth(list, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                list.adView.setAdSize(size);
                list.adView.load(request);

                break;
            }
        }
    }

}
