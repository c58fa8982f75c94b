/*
 * Reports one Glide bitmap load for a URL to the loader's per-URL state and to two callbacks.
 * Cache results finish the URL at once after both callbacks. Other sources put the URL in
 * activeLoads and a thread in progressTasks, and that thread receives the view, the size callback
 * and a SchedulerTask holding the bitmap. Failures also finish the URL, then report the message
 * only while the view still exists.
 */
package imageloader;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.util.concurrent.i0_2;

import display.DisplayUtils;

import app.image.DatabaseHelper;

import work.SchedulerTask;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Image request listener:
 * - On a network load, starts a progress simulation thread
 * - On a cache load, reports full progress right away
 * - Otherwise clears the loader's active-loading state for the URL
 * - Reaches the ImageView only through a WeakReference and skips callbacks
 *   once it has been garbage collected
 */
public final class ImageLoadListener implements RequestListener<Bitmap>
{
    public final WeakReference imageViewRef;
    public final DatabaseHelper loader;
    public final ImageCallback callbacks;
    public final SizeReadyCallback sizeCallback;
    public final String url;

    public ImageLoadListener(DatabaseHelper loader, String url, WeakReference imageViewRef, ImageCallback callbacks, SizeReadyCallback sizeCallback)
    {
        this.loader = loader;
        this.url = url;
        this.imageViewRef = imageViewRef;
        this.callbacks = callbacks;
        this.sizeCallback = sizeCallback;
    }

    /**
     * Every path returns false, so Glide still delivers the bitmap to its target; this listener's
     * work is in addition to that.
     */
    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource)
    {
        // 1 LOCAL, 2 REMOTE, 3 DATA_DISK_CACHE, 4 RESOURCE_DISK_CACHE, 5 MEMORY_CACHE
        int source = dataSource.ordinal() + 1;
        Bitmap bitmap = resource;
        Log.d("SimpleImageLoader", "Image loaded successfully from: ".concat(DisplayUtils.describeSource(source)));
        WeakReference viewRef = this.imageViewRef;
        ImageView imageView = (ImageView)viewRef.get();
        if (imageView == null)
        {
            Log.w("SimpleImageLoader", "ImageView was garbage collected, skipping callbacks");
            // finishLoading runs even without a view, so this path still ends the URL's load
            // before returning.
            this.loader.finishLoading(this.url);
            return false;
        }
        SizeReadyCallback sizeReadyCallback = this.sizeCallback;
        ImageCallback imageCallback = this.callbacks;
        // Example: DataSource.REMOTE has ordinal 1, so source is 2 and takes this branch.
        // MEMORY_CACHE gives 5 and skips it. LOCAL, giving 1, also takes this branch.
        if ((source != 5) && (source != 3) && (source != 4))
        {
            Log.d("SimpleImageLoader", "Image loaded from network - simulating progress");
            String requestUrl = this.url;
            SchedulerTask task = new SchedulerTask(this, viewRef, imageCallback, requestUrl, bitmap);
            // The thread gets its own WeakReference, taken while the view is known to be live.
            WeakReference threadViewRef = new WeakReference<>(imageView);
            // The simulation runs on its own thread, tracked by the loader per URL.
            ((ConcurrentHashMap)this.loader.activeLoads).put(requestUrl, Boolean.TRUE);
            // Both map entries are put before start(), so they already exist when the thread
            // begins running.
            Thread thread = new Thread(new i0_2(this.loader, requestUrl, threadViewRef, sizeReadyCallback, task, 2));
            ((ConcurrentHashMap)this.loader.progressTasks).put(requestUrl, thread);
            thread.start();
            return false;
        }
        Log.d("SimpleImageLoader", "Image loaded from cache - no progress simulation");
        // Cache hits skip the thread: the size callback gets 100 as both its progress and
        // remainingMs arguments, then success is reported and the URL is finished.
        sizeReadyCallback.onSizeReady(100, 100);
        imageCallback.onLoadSucceeded(this.url);
        this.loader.finishLoading(this.url);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target<Bitmap> target, boolean isFirstResource)
    {
        StringBuilder builder = new StringBuilder("Image load failed: ");
        String fallback = "Unknown error";
        // A null error is logged and shown as "Unknown error", and logRootCauses is skipped.
        Log.e("SimpleImageLoader", builder.append(error != null ? error.getMessage() : "Unknown error").toString());
        if (error != null) {
            error.logRootCauses("GlideError");
        }
        // The URL is finished before the view check, so its load ends even when the view is gone
        // and no error is shown.
        this.loader.finishLoading(this.url);
        if (this.imageViewRef.get() != null)
        {
            String message = error != null ? error.getMessage() : fallback;
            this.callbacks.showError(message);
        }
        return false;
    }
}
