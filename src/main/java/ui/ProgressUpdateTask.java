/*
 * Passes one progress value to a SizeReadyCallback, but only while the weakly held view still
 * exists. The reported total is always 1000.
 */
package ui;

import imageloader.SizeReadyCallback;

import java.lang.ref.WeakReference;

/** Delivers one step of the image loader's simulated progress (0 to 1000) while the view is alive. */
public final class ProgressUpdateTask implements Runnable {
    public final WeakReference viewRef;
    public final SizeReadyCallback callback;
    public final String url;
    public final int progress;

    public ProgressUpdateTask(WeakReference viewRef, SizeReadyCallback callback, String url, int progress) {
        this.viewRef = viewRef;
        this.callback = callback;
        this.url = url;
        this.progress = progress;
    }

    @Override
    public void run() {
        // If the view has been collected or no callback was given, the update is dropped, so a
        // late task never reaches a dead screen.
        if (viewRef.get() != null && callback != null) {
            callback.onSizeReady(progress, 1000);
        }
    }
}
