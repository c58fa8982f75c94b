/*
 * Handles taps on the URL reader's arc menu items, one action per mode. One mode opens a bottom
 * sheet to choose Normal or Sepia reading, one shares the image on screen, and two more hand
 * ActivityActionTask actions to the activity's executor. Sharing and the action tasks run through
 * activity.executor rather than in the click handler. The arc menu is collapsed after the sheet
 * opens or a share attempt finishes.
 */
package app.reader;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.R;

import display.DisplayUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Click listener for the ArcMenu items; {@code mode} selects the action taken in {@link #onClick}.
 */
public final class ImageMenuClickListener implements View.OnClickListener {

    private static final int MODE_FILTER = 0;  // open reading filter settings dialog
    private static final int MODE_SHARE  = 1;  // share current image

    public final int mode;
    public final AndroidLoadImageFromURLActivity activity;

    public ImageMenuClickListener(AndroidLoadImageFromURLActivity activity, int mode) {
        this.activity = activity;
        this.mode     = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_FILTER -> {
                AndroidLoadImageFromURLActivity host = activity;
                // The sheet reads the theme's "enableEdgeToEdge" attribute itself.
                BottomSheetDialog dialog = new BottomSheetDialog(host, 0);

                // inflate the settings dialog with Normal / Sepia buttons
                View settingsView = host.getLayoutInflater()
                        .inflate(R.layout.reading_settings, null);

                // wire Normal button
                settingsView.findViewById(R.id.btnNormal)
                        .setOnClickListener(new SepiaFilterClick(host, dialog, 1));

                // wire Sepia button
                settingsView.findViewById(R.id.btnSepia)
                        .setOnClickListener(new SepiaFilterClick(host, dialog, 0));

                // The content view is set before show() so the sheet opens with the Normal and
                // Sepia buttons in place; SepiaFilterClick mode 1 is Normal and mode 0 is Sepia.
                dialog.setContentView(settingsView);
                dialog.show();

                // collapse the arc menu if it is open
                if (host.arcMenu != null && host.arcMenu.isMenuOpened()) host.arcMenu.toggle();
            }
            case MODE_SHARE -> {
                try {
                    ImageView iv = activity.imageView;

                    // Without an image view nothing is shared and the arc menu is left as it is.
                    if (iv == null) return;

                    Drawable drawable = iv.getDrawable();
                    // Only a BitmapDrawable can be shared; any other drawable, or none, shows the
                    // "No image to share" toast. A BitmapDrawable with a null bitmap does neither.
                    if (drawable instanceof BitmapDrawable bitmapDrawable) {
                        Bitmap bitmap = bitmapDrawable.getBitmap();
                        if (bitmap != null) {
                            // the share work runs on the activity's executor
                            activity.executor.execute(
                                    new com.google.common.util.concurrent.ActionRunnable(14, activity, bitmap));
                        }
                    } else {
                        Toast.makeText(activity.self,
                                "No image to share", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both outcomes above, but not when an exception jumps to the catch
                    // block.
                    if (activity.arcMenu != null) activity.arcMenu.toggle();
                } catch (Exception e) {
                    // Any failure while sharing is logged with the "Error in share" prefix and
                    // reported to the user as a toast.
                    DisplayUtils.logError(e, new StringBuilder("Error in share: "), "ImageFromURLActivity", e);
                    Toast.makeText(activity.self,
                            "Error sharing image", Toast.LENGTH_SHORT).show();
                }
            }
            // Mode 2 runs action 0, and every mode above 2 runs action 1, both on the executor.
            case 2 -> activity.executor.execute(new ActivityActionTask(activity, 0));
            default -> activity.executor.execute(new ActivityActionTask(activity, 1));
        }
    }
}
