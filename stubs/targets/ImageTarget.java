// Universal Image Loader ImageViewAware under the invented name targets.ImageTarget; hands on to the served UIL class.
package targets;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class ImageTarget extends ImageViewAware {
    public ImageTarget(ImageView imageView) {
        super(imageView);
    }
}
