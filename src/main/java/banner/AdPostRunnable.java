package banner;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.categories.Categ0;

import java.util.Random;

/** Posted on Categ0's ad container (kind 0): puts an adaptive banner into it. */
public final class AdPostRunnable implements Runnable {
    public final Categ0 activity;
    public final int kind;

    public AdPostRunnable(Categ0 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Categ0 a = activity;
        if (a.destroyed || a.adContainer == null) {
            return;
        }
        if (a.adController != null) {
            a.adController.destroy();
            a.adContainer.removeAllViews();
        }
        a.adController = new AdView(a);
        a.adController.setAdUnitId(a.getString(new Random().nextInt(2) == 1
                ? R.string.adoptiv_bnner_ad : R.string.adoptiv_bnner_ad_id));
        DisplayMetrics metrics = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float width = a.adContainer.getWidth();
        if (width == 0f) {
            width = metrics.widthPixels;
        }
        a.adController.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(a, (int) (width / metrics.density)));
        a.adContainer.addView(a.adController);
        a.adController.loadAd(new AdRequest.Builder().build());
    }
}
