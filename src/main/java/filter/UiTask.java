package filter;

import android.util.DisplayMetrics;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.ratingnovel.TopRatingNovelList;

import java.util.Random;

/** TopRatingNovelList tasks: 0 tells the user to connect, 1 puts the adaptive banner in place. */
public final class UiTask implements Runnable {
    public final TopRatingNovelList activity;
    public final int kind;

    public UiTask(TopRatingNovelList activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        TopRatingNovelList a = activity;
        switch (kind) {
            case 0:
                Toast.makeText(a, "Please Connect Internet", Toast.LENGTH_LONG).show();
                break;
            default: {
                if (a.isDestroyed || a.adContainer == null) {
                    return;
                }
                if (a.adHelper != null) {
                    a.adHelper.destroy();
                    a.adContainer.removeAllViews();
                }
                a.adHelper = new AdView(a);
                a.adHelper.setAdUnitId(a.getString(new Random().nextInt(2) == 1
                        ? R.string.adoptiv_bnner_ad : R.string.adoptiv_bnner_ad_id));
                DisplayMetrics metrics = new DisplayMetrics();
                a.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                float width = a.adContainer.getWidth();
                if (width == 0f) {
                    width = metrics.widthPixels;
                }
                a.adHelper.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(a, (int) (width / metrics.density)));
                a.adContainer.addView(a.adHelper);
                a.adHelper.loadAd(new AdRequest.Builder().build());
                break;
            }
        }
    }
}
