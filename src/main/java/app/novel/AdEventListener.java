/*
 * When the mobile ads SDK finishes initializing, it queues an UpvelsRunnable of kind 0 on the
 * activity's executor, which then moves to the UI thread to build the banner. Nothing is queued
 * when the activity has no ad container.
 */
package app.novel;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.velvonia.novelscollectionurdu.activities.NewUpvels;

public final class AdEventListener implements OnInitializationCompleteListener {
    public final NewUpvels upvels;

    public AdEventListener(NewUpvels upvels) {
        super();
        this.upvels = upvels;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus event) {
        NewUpvels v = this.upvels;

        if (v.adContainer == null) {
            return;
        }
        v.executor.execute(new UpvelsRunnable(v, 0));
    }
}
