/*
 * Puts an adaptive banner into a screen's ad container: the posted run checks the screen is still
 * live, then show replaces any previous banner with a fresh one sized to the container width in dp
 * and starts its load. The returned view is stored back on the screen, so the next call can
 * destroy it.
 */
package app.novel;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.activities.ParseActivity1;

import java.util.Random;

/** Posted on ParseActivity1's ad container (kind 0): puts an adaptive banner into it. */
public final class BannerLoader implements Runnable {
    public final ParseActivity1 activity;
    public final int kind;

    public BannerLoader(ParseActivity1 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ParseActivity1 a = activity;
        // A finishing screen or a missing container gets no banner, so no ad view is built for a
        // screen that is going away.
        if (a.isFinishing() || a.adContainer == null) {
            return;
        }
        // Storing the result lets the next run destroy this banner before making a new one.
        a.adView = show(a, a.adContainer, a.adView);
    }

    /** Replaces the container's banner with a new adaptive one, as wide as the container, and loads it. */
    public static AdView show(Activity a, ViewGroup container, AdView old) {
        if (old != null) {
            // The old banner is destroyed before removal so it stops its work.
            old.destroy();
        }
        container.removeAllViews();
        AdView adView = new AdView(a);
        // Either unit id is chosen with equal chance on each call.
        adView.setAdUnitId(a.getString(new Random().nextInt(2) == 1
                ? R.string.adoptiv_bnner_ad : R.string.adoptiv_bnner_ad_id));
        DisplayMetrics metrics = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float width = container.getWidth();
        // A container not yet laid out reports width 0, so the full screen width is used instead.
        if (width == 0f) {
            width = metrics.widthPixels;
        }
        // Pixels are turned into dp by dividing by density: 1080 px at density 2.75 gives 392.7,
        // truncated to 392 dp.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(a, (int) (width / metrics.density)));
        container.addView(adView);
        // The load starts only after the view is in the container.
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}
