/*
 * Runnable for TopRatingNovelList. Kind 0 shows a toast asking the user to connect; any other kind
 * shows the banner in the ad container. Both paths touch views, so it belongs on the UI thread.
 */
package filter;

import app.novel.BannerLoader;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.ratingnovel.TopRatingNovelList;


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
                // Skips the banner if the activity was destroyed before the task ran, or if it has
                // no container.
                if (a.isDestroyed || a.adContainer == null) {
                    return;
                }
                // The current adHelper is passed in and replaced by whatever show returns.
                a.adHelper = BannerLoader.show(a, a.adContainer, a.adHelper);
                break;
            }
        }
    }
}
