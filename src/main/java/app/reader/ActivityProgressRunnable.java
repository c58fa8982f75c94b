package app.reader;

import android.view.View;
import android.widget.ProgressBar;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;

/**
 * Runnable for posting loading-progress UI updates to the main thread.
 */
public final class ActivityProgressRunnable implements Runnable {

    /** Dismiss the spinner and apply the night filter if enabled. */
    private static final int MODE_DISMISS = 0;

    public final int mode;
    public final ImageLoadCallback owner;

    /**
     * owner.target must be an AndroidLoadImageFromURLActivity, because both branches cast it.
     */
    public ActivityProgressRunnable(ImageLoadCallback owner, int mode) {
        this.owner = owner;
        this.mode  = mode;
    }

    @Override
    public void run() {
        // Mode 0 hides the spinner. Any other mode shows the spinner with its progress reset to 0.
        switch (mode) {
            case MODE_DISMISS -> {
                AndroidLoadImageFromURLActivity activity = (AndroidLoadImageFromURLActivity) owner.target;
                View bar = activity.loadingBar;
                // The spinner is left alone after destroy. The night filter below does not check
                // this flag and needs only the image view.
                if (bar != null && !activity.destroyed) {
                    bar.setVisibility(View.GONE);
                }
                // apply night filter if enabled
                if ("ON".equals(activity.nightModeState) && activity.imageView != null) {
                    activity.applyNightFilter();
                }
            }
            default -> {
                // show the spinner and reset its progress to 0
                AndroidLoadImageFromURLActivity activity = (AndroidLoadImageFromURLActivity) owner.target;
                ProgressBar bar = activity.loadingBar;
                if (bar != null && !activity.destroyed) {
                    // Progress is reset before the spinner becomes visible, so it always starts
                    // from 0.
                    bar.setProgress(0);
                    activity.loadingBar.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
