// Stand-in for the app image loaders' listener under an obfuscated name (start c, progress a, failure o, completion q); bridges to imageloader.ImageCallback / SizeReadyCallback (app.image.DatabaseHelper) and Universal Image Loader's progress listener.
package tc;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import imageloader.ImageCallback;
import imageloader.SizeReadyCallback;

public interface b_2 extends ImageCallback, SizeReadyCallback, ImageLoadingProgressListener {
    void a(int current, int total);

    default void c() {
    }

    default void o(String reason) {
    }

    default void q(String url) {
    }

    @Override
    default void onLoadStarted() {
        c();
    }

    @Override
    default void onLoadSucceeded(String url) {
        q(url);
    }

    @Override
    default void showError(String message) {
        o(message);
    }

    @Override
    default void onSizeReady(int progress, int total) {
        a(progress, total);
    }

    @Override
    default void onProgressUpdate(String imageUri, View view, int current, int total) {
        a(current, total);
    }
}
