/*
 * Receives Glide's result for a request and updates the host chosen by mode. For the URL reader it
 * posts an ImageUiRunnable to the main thread, and for BimageActivity it refreshes the layout. For
 * list holders and thumbnails it hides their spinner. Both callbacks return false, so Glide still
 * puts the drawable or the error placeholder into the target itself.
 */
package app.reader;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.BimageActivity;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;

import compat.ItemWrapper;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.viewer.BookHolder;

/**
 * Shared Glide listener for success and error callbacks; {@code mode} selects the host.
 */
public final class ImageLoadListener implements RequestListener<Drawable> {

    /** {@link AndroidLoadImageFromURLActivity} host. */
    private static final int MODE_URL_ACTIVITY = 0;

    /** {@link BimageActivity} host. */
    private static final int MODE_BIMAGE = 1;

    /** {@link ImageLoadCallback} wrapping a {@link ProgressHolder}. */
    private static final int MODE_PROGRESS_HOLDER = 2;

    /** {@link ThumbnailTarget} host. */
    private static final int MODE_THUMBNAIL = 3;

    /** {@link SdCardImageVActivity} host. */
    private static final int MODE_SD_CARD = 4;

    public final int mode;

    /**
     * An activity or a ThumbnailTarget, or, for mode 2 and unnamed modes, the ImageLoadCallback
     * whose own target wraps the list item.
     */
    public final Object target;

    public ImageLoadListener(Object target, int mode) {
        this.mode   = mode;
        this.target = target;
    }

    /**
     * Called after the image loads successfully.
     */
    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> glideTarget, DataSource dataSource, boolean isFirstResource) {
        Drawable drawable = resource;
        switch (mode) {
            case MODE_URL_ACTIVITY -> {
                AndroidLoadImageFromURLActivity host =
                        (AndroidLoadImageFromURLActivity) target;
                // Mode 0 reapplies the night filter on the main thread once the drawable is ready.
                host.runOnUiThread(new ImageUiRunnable(ImageLoadListener.this, 0)); // apply night filter
            }
            case MODE_BIMAGE -> {
                BimageActivity host = (BimageActivity) target;
                host.refreshLayout();
            }
            case MODE_THUMBNAIL -> ((ThumbnailTarget) target).holder.progress.setVisibility(View.GONE);
            // The progress-holder, SD-card and unnamed modes do nothing on success.
            default -> {
            }
        }
        // Returning false leaves Glide to set the resource on the view.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target<Drawable> glideTarget, boolean isFirstResource) {
        switch (mode) {
            case MODE_URL_ACTIVITY -> {
                Log.e("ImageFromURLActivity",
                        "Glide load failed: " + (error != null ?
                                error.getMessage() : "Unknown error"));
                AndroidLoadImageFromURLActivity host =
                        (AndroidLoadImageFromURLActivity) target;
                // Mode 1 of ImageUiRunnable hides the reader's loading bar after a failure.
                host.runOnUiThread(new ImageUiRunnable(
                        ImageLoadListener.this, 1)); // hide the progress bar on error
            }
            case MODE_BIMAGE -> {
                BimageActivity host = (BimageActivity) target;
                host.refreshLayout();
                host.showToast("Failed to load image");
            }
            case MODE_PROGRESS_HOLDER -> {
                ImageLoadCallback cb = (ImageLoadCallback) target;
                ProgressHolder ph = (ProgressHolder) ((ItemWrapper) cb.target).item;
                ph.host.progressBar.setVisibility(View.GONE);
            }
            case MODE_THUMBNAIL -> ((ThumbnailTarget) target).holder.progress.setVisibility(View.GONE);
            // The failure is logged with the Glide message, or "Unknown error" when there is none,
            // before follow-up work is posted to the SD-card viewer's main thread.
            case MODE_SD_CARD -> {
                Log.e("SdCardImageVActivity",
                        "Glide load failed: " + (error != null ?
                                error.getMessage() : "Unknown error"));
                ((SdCardImageVActivity) target).runOnUiThread(
                        new androidx.lifecycle.d0_2(this, 17));
            }
            // Reached by mode 5 from ImageLoadCallback, where the wrapped item is a BookHolder.
            default -> {
                ImageLoadCallback cb = (ImageLoadCallback) target;
                BookHolder ph = (BookHolder) ((ItemWrapper) cb.target).item;
                ph.host.progressBar.setVisibility(View.GONE);
            }
        }
        return false;
    }
}
