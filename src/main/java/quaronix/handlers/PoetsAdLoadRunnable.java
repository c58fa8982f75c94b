package quaronix.handlers;

import android.util.DisplayMetrics;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;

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
                poets.adView = new BannerView(poets);
                // Picks one of the two ad unit ids for this banner.
                if (AbTestHelper.pick(2) == 1) {
                    poets.adView.setAdUnitId(poets.getString(R.string.adoptiv_bnner_ad));
                } else {
                    poets.adView.setAdUnitId(poets.getString(R.string.adoptiv_bnner_ad_id));
                }
                BannerRequestBuilder requestBuilder = new BannerRequestBuilder(1);
                BannerRequest request = new BannerRequest(requestBuilder);
                // Clearing first stops repeated runs from stacking banners in the container.
                poets.adContainer.removeAllViews();
                poets.adContainer.addView(poets.adView);
                DisplayMetrics metrics = DisplayUtils.getMetrics(poets.getWindowManager().getDefaultDisplay());
                float density = metrics.density;
                float width = poets.adContainer.getWidth();
                // Fall back to the screen width while the container is not laid out yet
                BannerSize size = BannerSize.forWidth(poets, (int) ((width == 0.0F ? metrics.widthPixels : width) / density));
                poets.adView.setAdSize(size);
                poets.adView.load(request);
                break;
        }

    }
}
