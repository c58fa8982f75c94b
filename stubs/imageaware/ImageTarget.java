// Stand-in for Universal Image Loader's ImageAware under an invented name (extends the real interface); no job of the app reaches it.
package imageaware;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public interface ImageTarget extends ImageAware {
    android.view.View getView();
}
