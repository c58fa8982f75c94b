// Stand-in for Universal Image Loader's display/progress callbacks under an invented name; no job of the app reaches it.
package app.imagedisplay;

import android.graphics.Bitmap;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import imageaware.ImageTarget;

public interface ImageLoadCallback {
    void onLoadingChanged(boolean isLoading, int total, int remaining, int pending);

    void onImageLoaded(Bitmap bitmap, ImageTarget target, LoadedFrom loadedFrom);
}
