/*
 * Runs the step that matches its kind against an untyped target, which is cast to the type that
 * kind expects. Only kind 6 does anything; it passes RequestNovelActivity's container to
 * BannerLoader.show.
 */
package tasks;

import com.velvonia.novelscollectionurdu.requestnovel.RequestNovelActivity;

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
        // Every kind other than 6 returns without doing anything.
        switch (kind) {
            case 6: {
                RequestNovelActivity activity = (RequestNovelActivity) target;
                // No banner is built for an activity that is already finishing or has no ad
                // container.
                if (activity.isFinishing() || activity.adContainer == null) {
                    return;
                }
                activity.adHelper = app.novel.BannerLoader.show(activity, activity.adContainer, null);
                return;
            }
        }
    }
}
