/*
 * Handles the three floating buttons of the poetry page viewer, chosen by kind, and closes the
 * button menu after each one. Sharing writes the shown bitmap to a PNG in the external cache and
 * sends it through a FileProvider url. The bookmark button stores the book name, current page and
 * a joined page list in the bookmark store. The night button flips the stored state and the image
 * filter, then lets the screen refresh itself.
 */
package app.viewer;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryMainActivity;

import app.image.ImageFilters;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Floating buttons of the poetry page viewer: 0 shares the page image, 1 bookmarks the book at
 * this page, 2 toggles night mode.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final PoetryImageActivity activity;
    public final int kind;

    public ActionClickListener(PoetryImageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                try {
                    // If the view holds no BitmapDrawable, the cast or call throws and the catch
                    // shows the error toast.
                    Bitmap page = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
                    File directory = new File(activity.getExternalCacheDir(), "shared_images");
                    directory.mkdirs();
                    // One fixed file name, so each share overwrites the previous image.
                    File imageFile = new File(directory, "shared_image.png");
                    FileOutputStream stream = new FileOutputStream(imageFile);
                    page.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.close();
                    // This authority must match the provider declared for the app, or
                    // getUriForFile throws and the error toast shows.
                    Uri uri = FileProvider.getUriForFile(activity, "com.velvonia.novelscollectionurdu.fileprovider", imageFile);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // The read grant lets the receiving app open the url without storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, "Share Image"));
                } catch (Exception e) {
                    Toast.makeText(activity, "Error sharing image", Toast.LENGTH_SHORT).show();
                }
                // Placed after the try so the menu closes whether the share worked or not.
                activity.fabMenu.toggle();
                return;
            }
            case 1: {
                // The list text "[a, b]" has its first and last characters turned into two spaces,
                // then ", " becomes "  , ", giving "  a  , b  ".
                String pages = String.valueOf(Arrays.asList(PoetryMainActivity.pageNames))
                        .replaceAll("(^.|.$)", "  ").replace(", ", "  , ");
                // Opened and closed around the single insert, so the database is not held open
                // between taps.
                activity.bookmarkStore.open();
                // The page index is stored as text, matching the TEXT position column.
                activity.bookmarkStore.addBookmark(PoetryMainActivity.bookName, Integer.toString(activity.pageIndex), pages);
                activity.bookmarkStore.close();
                Toast.makeText(activity, "Bookmark Done Page: " + activity.pageIndex, Toast.LENGTH_LONG).show();
                activity.fabMenu.toggle();
                return;
            }
            default: {
                activity.dbHelper.open();
                // equals on the literal is null-safe, so an unset state counts as off and the tap
                // turns night mode on.
                if ("ON".equals(activity.nightMode)) {
                    // Removing the filter shows the page's original colours.
                    activity.imageView.setColorFilter(null);
                    activity.dbHelper.setNightMode("OFF");
                    Toast.makeText(activity.getApplicationContext(), "Night Mode Off -  OFF", Toast.LENGTH_SHORT).show();
                } else {
                    // The matrix inverts every colour channel of the shown page.
                    activity.imageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));
                    activity.dbHelper.setNightMode("ON");
                    Toast.makeText(activity.getApplicationContext(), "Night Mode On -  ON", Toast.LENGTH_SHORT).show();
                }
                // Closed before applyNightMode, which then refreshes the screen from the new
                // stored state.
                activity.dbHelper.close();
                activity.applyNightMode();
                activity.fabMenu.toggle();
            }
        }
    }
}
