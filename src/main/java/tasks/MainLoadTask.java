/*
 * Loads the poetry list's banner, first moving itself to the UI thread when it starts as kind 0.
 * The view work is handed to BannerLoader.show, and the returned value is stored in activity.ad.
 */
package tasks;

import com.velvonia.novelscollectionurdu.poetry.PoetryMainActivity;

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
        // The method returns quietly when the layout has no ad container, and activity.ad keeps
        // its old value.
        if (activity.adContainer == null) {
            return;
        }
        activity.ad = app.novel.BannerLoader.show(activity, activity.adContainer, null);
    }
}
