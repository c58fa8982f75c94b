/*
 * Carries out the URL reader's view updates that ImageLoadListener posts to the main thread after
 * a Glide result. Mode 0 reapplies the night filter when nightModeState is "ON" and an image view
 * exists. Any other mode hides the loading bar unless the activity is destroyed.
 */
package app.reader;

import android.view.View;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;

/**
 * Main-thread work posted by {@link ImageLoadListener} for {@link AndroidLoadImageFromURLActivity}.
 */
public final class ImageUiRunnable implements Runnable {

    /** Run {@code applyNightFilter()} after the image loads. */
    private static final int MODE_APPLY_FILTER = 0;

    public final int mode;
    public final ImageLoadListener owner;

    public ImageUiRunnable(ImageLoadListener owner, int mode) {
        this.owner = owner;
        this.mode  = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case MODE_APPLY_FILTER -> {
                AndroidLoadImageFromURLActivity activity = (AndroidLoadImageFromURLActivity) owner.target;
                if ("ON".equals(activity.nightModeState) && activity.imageView != null) {
                    activity.applyNightFilter();
                }
            }
            default -> {
                // hide the loading progress bar
                AndroidLoadImageFromURLActivity activity = (AndroidLoadImageFromURLActivity) owner.target;
                View bar = activity.loadingBar;
                // The destroyed check stops a late Glide failure from touching the bar of a
                // finished activity.
                if (bar != null && !activity.destroyed) {
                    bar.setVisibility(View.GONE);
                }
            }
        }
    }
}
