/*
 * Runs a deferred banner load for a profile screen, choosing by kind how to reach the screen from
 * the stored target.
 */
package a7;

import com.velvonia.novelscollectionurdu.activities.NovelProfile;

/**
 * R8-merged (target, kind) Runnable. Kind 23: posted on NovelProfile's ad container; loads its banner.
 * Kind 24: the same after a rewarded ad closes (target: app.reader.AdCallback mode 5).
 */
public final class BannerRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public BannerRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 24 takes the default branch, so the target must then be a
        // NovelProfile or the cast throws ClassCastException.
        switch (kind) {
            case 24:
                // The screen sits two hops away: the callback's target is a click listener, and
                // its profile field is the screen whose banner loads.
                NovelProfile.loadBannerAd(((app.novel.NovelProfileClickListener) ((app.reader.AdCallback) target).target).profile);
                break;
            default:
                NovelProfile.loadBannerAd((NovelProfile) target);
        }
    }
}
