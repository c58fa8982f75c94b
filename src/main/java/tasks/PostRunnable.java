package tasks;

import android.util.DisplayMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.requestnovel.RequestNovelActivity;

import java.util.Random;

/**
 * Runnable chosen by kind. Kind 6: loads the banner of RequestNovelActivity into its ad container.
 */
public final class PostRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                RequestNovelActivity activity = (RequestNovelActivity) target;
                if (activity.isFinishing() || activity.adContainer == null) {
                    return;
                }
                activity.adHelper = new AdView(activity);
                // Either of the two banner units, as on the other screens.
                activity.adHelper.setAdUnitId(activity.getString(new Random().nextInt(2) == 1
                        ? R.string.adoptiv_bnner_ad : R.string.adoptiv_bnner_ad_id));
                activity.adContainer.removeAllViews();
                activity.adContainer.addView(activity.adHelper);
                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                float width = activity.adContainer.getWidth() == 0 ? metrics.widthPixels : activity.adContainer.getWidth();
                activity.adHelper.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)));
                activity.adHelper.loadAd(new AdRequest.Builder().build());
                return;
            }
        }
    }
}
