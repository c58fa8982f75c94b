/*
 * Loads a local page image for BimageActivity in two passes. The default mode checks that the file
 * exists and decodes it with decodeScaledBitmap. On success it posts mode 0 of this class;
 * otherwise it posts a BimageActivityTask error mode: 3 for a missing file, 4 for a null decode,
 * or 5 for an exception. Mode 0 then sets the image on the view and refreshes the layout.
 */
package app.reader;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import com.velvonia.novelscollectionurdu.BimageActivity;

import java.io.File;

public final class ImageLoadTask implements Runnable {
    public final int mode;
    public final BimageActivity activity;
    public final String path;

    public ImageLoadTask(BimageActivity activity, String path, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The view is updated only while the activity is alive and still has an image
                // view.
                if (!activity.isDestroyed && activity.imageView != null) {
                    // The path is decoded a second time here, because the bitmap from the first
                    // pass is not passed along.
                    activity.imageView.setImageBitmap(BimageActivity.decodeScaledBitmap(this.path));
                    activity.refreshLayout();
                }
                break;
            default:
                String str = this.path;
                BimageActivity activity2 = this.activity;
                Handler handler = activity2.handler;
                try {
                    // A missing file is reported by mode 3 before any decoding is attempted.
                    if (new File(str).exists()) {
                        Bitmap bitmapDecodeScaledBitmap = BimageActivity.decodeScaledBitmap(str);
                        if (bitmapDecodeScaledBitmap == null) {
                            handler.post(new BimageActivityTask(activity2, 4));
                        } else {
                            handler.post(new ImageLoadTask(activity2, str, 0));
                        }
                    } else {
                        handler.post(new BimageActivityTask(activity2, 3));
                    }
                } catch (Exception e) {
                    Log.e("BimageActivity", "Error loading local image: ", e);
                    handler.post(new BimageActivityTask(activity2, 5));
                }
                break;
        }
    }
}
