package tasks;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.engnovcollection.EngAllNovels;
import com.velvonia.novelscollectionurdu.engnovcollection.EngCategories;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovReadActy;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovelProfile;
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;
import com.velvonia.novelscollectionurdu.engnovcollection.WritersLV;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;

import abtest.AbTestHelper;
import app.callbacks.NovelProfileAdLoader;
import app.callbacks.NovelReadAdLoader;
import app.callbacks.WriterAdLoader;
import quaronix.handlers.AdLoadRunnable;
import quaronix.handlers.PoetsAdLoadRunnable;

/**
 * Banner Runnables posted on a screen's ad container; kind picks the screen: 1 EngAllNovels,
 * 3 EngCategories, 4 EngNovReadActy, 5 EngNovelProfile, 6 WriterNovelsActvty, 7 WritersLV,
 * 21 QuaronixActivity, 22 QuaronixList, 23 QuaronixPoets. Kinds 18 and 19 are Google Analytics
 * measurement tasks (ReceiverDispatcher); no job of this app reaches them.
 */
public final class DeferredTask implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                EngAllNovels activity = (EngAllNovels) target;
                activity.adView = loadBanner(activity, activity.addContainer);
                break;
            }
            case 3: {
                EngCategories activity = (EngCategories) target;
                activity.adView = loadBanner(activity, activity.addContainer);
                break;
            }
            case 4:
                new NovelReadAdLoader((EngNovReadActy) target, 0).run();
                break;
            case 5:
                new NovelProfileAdLoader((EngNovelProfile) target, 0).run();
                break;
            case 6:
                new WriterAdLoader((WriterNovelsActvty) target, 0).run();
                break;
            case 7: {
                WritersLV activity = (WritersLV) target;
                activity.adView = loadBanner(activity, activity.secondaryContainer);
                break;
            }
            case 21: {
                QuaronixActivity activity = (QuaronixActivity) target;
                activity.adHelper = loadBanner(activity, activity.adLayout);
                break;
            }
            case 22:
                new AdLoadRunnable((QuaronixList) target, 0).run();
                break;
            case 23:
                new PoetsAdLoadRunnable((QuaronixPoets) target, 0).run();
                break;
            default:
                break;
        }
    }

    /** Puts an adaptive banner with one of the two unit ids in the container and loads it. */
    static AdView loadBanner(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        adView.setAdUnitId(activity.getString(AbTestHelper.pick(2) == 1 ? R.string.adoptiv_bnner_ad : R.string.adoptiv_bnner_ad_id));
        container.removeAllViews();
        container.addView(adView);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float width = container.getWidth() == 0 ? metrics.widthPixels : container.getWidth();
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)));
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
