/*
 * Finishes an image load step for an SdCardImageVActivity, which it reaches through the holder's
 * activity field. Mode 0 hides the progress bar and then starts a Glide load of imageUrl into the
 * page view. Any other mode only hides the progress bar and logs the url.
 */
package app.reader;

import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import display.DisplayUtils;
import h5.EventDispatcher;

public final class ImageLoadCompleteTask implements Runnable {
    public final int mode;
    public final EventDispatcher holder;
    public final String imageUrl;

    public ImageLoadCompleteTask(EventDispatcher holder, String imageUrl, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The cast requires holder.activity to be an SdCardImageVActivity; any other type
                // throws a ClassCastException here.
                SdCardImageVActivity activity = (SdCardImageVActivity) holder.activity;
                View v = activity.progressBar;
                if (v != null) {
                    v.setVisibility(View.GONE);
                }
                // With no page view there is nothing to load into, so the request is skipped.
                if (activity.pageImageView != null) {
                    try {
                        // Glide is bound to the activity's own activity field. The request runs at
                        // high priority and is fitted to the view. It shows books2 until the load
                        // ends, shows error if the load fails, and reports the outcome to
                        // ImageLoadListener in mode 4.
                        RequestBuilder imageRequestBuilderLoad = Glide.with(activity.activity).load(imageUrl).priority(Priority.HIGH)
                                .fitCenter().placeholder(R.drawable.books2)
                                .listener(new ImageLoadListener(activity, 4)).error(R.drawable.error);
                        imageRequestBuilderLoad.into(activity.pageImageView);
                    } catch (Exception e) {
                        DisplayUtils.logError(e, new StringBuilder("Error loading with Glide: "), "SdCardImageVActivity", e);
                    }
                }
                break;
            default:
                SdCardImageVActivity activity2 = (SdCardImageVActivity) holder.activity;
                View v2 = activity2.progressBar;
                if (v2 != null) {
                    // imageUrl must be non-null whenever a progress bar exists, because toString
                    // is called on it here.
                    Log.w("SdCardImageVActivity", "Image loading onLoadingComplete: " + imageUrl.toString());
                    v2.setVisibility(View.GONE);
                }
                break;
        }
    }
}
