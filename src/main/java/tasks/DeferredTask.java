/*
 * Runnable that puts a banner ad on one screen chosen by kind. Some kinds call loadBanner directly
 * with the screen's container and store the returned AdView on the screen. Others hand the screen
 * to a dedicated loader runnable and run it at once, on the same thread. The target is cast to the
 * screen type its kind names, so a wrong pairing throws ClassCastException when the task runs.
 */
package tasks;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.velvonia.novelscollectionurdu.engnovcollection.EngAllNovels;
import com.velvonia.novelscollectionurdu.engnovcollection.EngCategories;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovReadActy;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovelProfile;
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;
import com.velvonia.novelscollectionurdu.engnovcollection.WritersLV;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;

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
                // The returned AdView is kept on the activity, replacing any earlier reference.
                activity.adView = loadBanner(activity, activity.addContainer);
                break;
            }
            case 3: {
                EngCategories activity = (EngCategories) target;
                activity.adView = loadBanner(activity, activity.addContainer);
                break;
            }
            // The loader runnables are called inline with run(), not posted, so they execute on
            // whatever thread runs this task.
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
                // WritersLV's banner goes into secondaryContainer, not addContainer.
                activity.adView = loadBanner(activity, activity.secondaryContainer);
                break;
            }
            case 21: {
                QuaronixActivity activity = (QuaronixActivity) target;
                // Stored in adHelper, though the value is the AdView that loadBanner returns.
                activity.adHelper = loadBanner(activity, activity.adLayout);
                break;
            }
            case 22:
                new AdLoadRunnable((QuaronixList) target, 0).run();
                break;
            case 23:
                new PoetsAdLoadRunnable((QuaronixPoets) target, 0).run();
                break;
            // Kinds without a case, 2 among them, do nothing.
            default:
                break;
        }
    }

    /** Puts an adaptive banner with one of the two unit ids in the container and loads it. */
    static AdView loadBanner(Activity activity, FrameLayout container) {
        // Always passes null as the previous helper, unlike UiTask, which hands in the one it
        // kept.
        return app.novel.BannerLoader.show(activity, container, null);
    }
}
