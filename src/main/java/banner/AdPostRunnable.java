/*
 * Loads an adaptive banner into a Categ0's ad container once posted, unless the activity has
 * already gone.
 */
package banner;

import app.novel.BannerLoader;

import com.velvonia.novelscollectionurdu.categories.Categ0;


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
        // The runnable can run after the activity is destroyed or before its container exists; it
        // then does nothing.
        if (a.destroyed || a.adContainer == null) {
            return;
        }
        // The current controller goes in and the returned one replaces it.
        a.adController = BannerLoader.show(a, a.adContainer, a.adController);
    }
}
