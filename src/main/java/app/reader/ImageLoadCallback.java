/*
 * Receives Universal Image Loader events for one image request and forwards them to the screen
 * that started it, chosen by kind. That screen is the main URL reader, BimageActivity, or a list
 * item wrapped in an ItemWrapper that holds a ProgressHolder or a BookHolder. A start shows a
 * reset spinner, and completion hides it or refreshes the layout. A failure retries the same url
 * through Glide with an ImageLoadListener whose mode matches the host, so a Glide failure still
 * hides a list item's spinner.
 */
package app.reader;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.BimageActivity;
import com.velvonia.novelscollectionurdu.R;

import com.nostra13.universalimageloader.core.assist.FailReason;
import compat.ItemWrapper;
import app.viewer.BookHolder;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Image-loading callback shared by several screens; {@code kind} selects the host.
 * On failure the image is loaded again through Glide.
 */
public final class ImageLoadCallback extends SimpleImageLoadingListener {

    private static final int KIND_MAIN = 0;

    private static final int KIND_BIMAGE = 1;

    private static final int KIND_PROGRESS_HOLDER = 2;

    /**
     * 0 is the main reader, 1 is BimageActivity and 2 is a ProgressHolder item; any other value is
     * treated as a BookHolder item.
     */
    public final int kind;

    /**
     * An activity for kinds 0 and 1, otherwise an ItemWrapper whose item is the row holder.
     * ActivityProgressRunnable and ImageLoadListener also read it through this field.
     */
    public final Object target;

    /** Url forwarded to Glide on error. */
    public final String url;

    public ImageLoadCallback(Object target, String url, int kind) {
        super();
        this.kind   = kind;
        this.target = target;
        this.url    = url;
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        switch (kind) {
            // runOnUiThread keeps the view work on the main thread whichever thread delivers this
            // callback; mode 0 dismisses the spinner and may apply the night filter.
            case KIND_MAIN -> ((AndroidLoadImageFromURLActivity) target).runOnUiThread(
                    new ActivityProgressRunnable(ImageLoadCallback.this, 0)); // dismiss progress bar, apply night filter
            case KIND_BIMAGE -> {
                BimageActivity target = (BimageActivity) this.target;
                target.refreshLayout();
            }
            case KIND_PROGRESS_HOLDER -> {
                // hide the spinner after success
                ((ProgressHolder) ((ItemWrapper) target).item).host.progressBar.setVisibility(
                        View.GONE);
            }
            default -> {
                // hide the spinner after success
                ((BookHolder) ((ItemWrapper) target).item).host.progressBar.setVisibility(
                        View.GONE);
            }
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason error) {
        switch (kind) {
            case KIND_MAIN -> {
                // log the named error variant so network vs decode failures are distinguishable in logcat
                String errorName;
                // ordinal()+1 turns the failure type's position into 1 to 5; ordinal 1, for
                // example, becomes 2 and logs DECODING_ERROR. Any other value logs the text
                // "null".
                errorName = switch (error.getType().ordinal() + 1) {
                    case 1 -> "IO_ERROR";
                    case 2 -> "DECODING_ERROR";
                    case 3 -> "NETWORK_DENIED";
                    case 4 -> "OUT_OF_MEMORY";
                    case 5 -> "UNKNOWN";
                    default -> "null";
                };
                Log.w("ImageFromURLActivity", "Image loading failed, trying Glide: " + errorName);

                // retry on the main thread
                ((AndroidLoadImageFromURLActivity) target).runOnUiThread(
                        new com.google.common.util.concurrent.ActionRunnable(17, this, url));
            }
            case KIND_BIMAGE -> {
                BimageActivity target = (BimageActivity) this.target;
                // Glide is started only while the activity is alive and has a context, because
                // Glide.with on a destroyed activity throws. Any exception during setup falls back
                // to refreshing the layout.
                if (!target.isDestroyed) {
                    if (!target.isDestroyed) {
                        BimageActivity context = target.context;
                        if (context != null) {
                            try {
                                Glide.with(context)
                                        .load(url)
                                        .priority(Priority.HIGH)
                                        .fitCenter()
                                        .placeholder(R.drawable.books2)
                                        .listener(new ImageLoadListener(target, 1))
                                        .error(R.drawable.error)
                                        .into(target.imageView);
                            } catch (Exception e) {
                                Log.e("BimageActivity", "Glide error: ", e);
                                target.refreshLayout();
                            }
                        }
                    }
                }
            }
            case KIND_PROGRESS_HOLDER -> {
                ProgressHolder holder = (ProgressHolder) ((ItemWrapper) target).item;

                // Binding Glide to the holder's host ties the retry to that host's lifecycle. The
                // request uses the same url with the books2 placeholder and the error drawable.
                Glide.with(holder.host)
                        .load(url)
                        .priority(Priority.HIGH)
                        .fitCenter()
                        .placeholder(R.drawable.books2)
                        .listener(new ImageLoadListener(ImageLoadCallback.this, 2))
                        .error(R.drawable.error)
                        .into(holder.host.imageView);
            }
            // The listener gets mode 5, which falls into ImageLoadListener's default branch; on
            // failure that branch hides the BookHolder's spinner.
            default -> {
                BookHolder holder = (BookHolder) ((ItemWrapper) target).item;

                Glide.with(holder.host)
                        .load(url)
                        .priority(Priority.HIGH)
                        .fitCenter()
                        .placeholder(R.drawable.books2)
                        .listener(new ImageLoadListener(ImageLoadCallback.this, 5))
                        .error(R.drawable.error)
                        .into(holder.host.imageView);
            }
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // Every kind resets progress to 0 before showing the spinner, so a reused view does not
        // show the previous request's progress; BimageActivity does this only while alive and only
        // when it has a bar.
        switch (kind) {
            case KIND_MAIN ->
                    ((AndroidLoadImageFromURLActivity) target).runOnUiThread(
                            new ActivityProgressRunnable(ImageLoadCallback.this, 1)); // show the progress bar
            case KIND_BIMAGE -> {
                BimageActivity target = (BimageActivity) this.target;
                if (!target.isDestroyed) {
                    if (target.progressBar != null) {
                        target.progressBar.setProgress(0); // reset progress bar
                        target.progressBar.setVisibility(View.VISIBLE); // show progress bar
                    }
                }
            }
            case KIND_PROGRESS_HOLDER -> {
                // show the spinner before image load begins
                ((ProgressHolder) ((ItemWrapper) target).item).host.progressBar.setProgress(
                        0);
                ((ProgressHolder) ((ItemWrapper) target).item).host.progressBar.setVisibility(
                        View.VISIBLE);
            }
            default -> {
                // show the spinner before the image load begins
                ((BookHolder) ((ItemWrapper) target).item).host.progressBar.setProgress(
                        0);
                ((BookHolder) ((ItemWrapper) target).item).host.progressBar.setVisibility(
                        View.VISIBLE);
            }
        }
    }
}
