/*
 * Handles clicks on BimageActivity's menu buttons, with the mode choosing the action. Mode 0
 * shares the page image shown on screen; mode 1 bookmarks the page; any other mode toggles night
 * mode. The last two only hand a BimageActivityTask (mode 2 or mode 6) to the activity's executor,
 * and that task does the database work and then posts its result back through the handler.
 */
package app.reader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.BimageActivity;
import com.sa90.materialarcmenu.ArcMenu;

public final class BimageClickListener implements View.OnClickListener {
    public final int mode;
    public final BimageActivity activity;

    public BimageClickListener(BimageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                int i = BimageActivity.DEFAULT_POSITION;
                try {
                    // With no view or no drawable, only a Toast is shown and the menu stays open.
                    if (activity.imageView == null || activity.imageView.getDrawable() == null) {
                        Toast.makeText(activity, "No image to share", Toast.LENGTH_SHORT).show();
                    } else {
                        // The cast assumes a BitmapDrawable. Any other drawable type throws a
                        // ClassCastException, which the catch below turns into the "Failed to
                        // share image" Toast.
                        Bitmap bitmap = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
                        if (bitmap != null) {
                            // The bitmap is passed with code 18 to a task run on the executor. The
                            // menu is toggled even when the bitmap is null and nothing is shared.
                            activity.executor.execute(new com.google.common.util.concurrent.ActionRunnable(18, activity, bitmap));
                        }
                        ArcMenu arcMenu = activity.arcMenu;
                        if (arcMenu != null) {
                            arcMenu.toggle();
                        }
                    }
                } catch (Exception e) {
                    Log.e("BimageActivity", "Error sharing image: ", e);
                    Toast.makeText(activity, "Failed to share image", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                activity.executor.execute(new BimageActivityTask(activity, 2));
                break;
            default:
                activity.executor.execute(new BimageActivityTask(activity, 6));
                break;
        }
    }
}
