// Stand-in for Universal Image Loader's BitmapDisplayer under an invented name; no job of the app reaches it.
package displayer;

import android.graphics.Bitmap;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import imageaware.ImageTarget;

public interface ImageLoadCallback {
    void display(Bitmap bitmap, ImageTarget imageTarget, LoadedFrom loadedFrom);
}
