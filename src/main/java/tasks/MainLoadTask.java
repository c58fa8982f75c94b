package tasks;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.poetry.PoetryMainActivity;

import abtest.AbTestHelper;
import display.DisplayUtils;

/**
 * Banner of the poetry page list. Kind 0 (started on its own thread by UiTaskRunner) re-posts
 * itself to the UI thread, where any other kind builds and loads the banner in adContainer.
 */
public final class MainLoadTask implements Runnable {
    public final PoetryMainActivity activity;
    public final int kind;

    public MainLoadTask(PoetryMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.runOnUiThread(new MainLoadTask(activity, 1));
            return;
        }
        if (activity.adContainer == null) {
            return;
        }
        activity.ad = new AdView(activity);
        activity.ad.setAdUnitId(activity.getString(AbTestHelper.pick(2) == 1 ? R.string.adoptiv_bnner_ad : R.string.adoptiv_bnner_ad_id));
        activity.adContainer.removeAllViews();
        activity.adContainer.addView(activity.ad);
        DisplayMetrics metrics = DisplayUtils.getMetrics(activity.getWindowManager().getDefaultDisplay());
        float width = activity.adContainer.getWidth() == 0 ? metrics.widthPixels : activity.adContainer.getWidth();
        activity.ad.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)));
        activity.ad.loadAd(new AdRequest.Builder().build());
    }
}
