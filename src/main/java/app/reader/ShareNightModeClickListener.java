/*
 * Handles two SdCardImageVActivity buttons, chosen by the mode. Mode 0 draws a caption and a small
 * profile image onto a copy of the page shown on screen, saves the result as a PNG in the external
 * cache, and opens a share chooser through a FileProvider URI. Any other mode flips night mode
 * between ON and OFF in three places: dbHelper, the page view's color filter and the night
 * button's tint. Both paths end by toggling arcMenu.
 */
package app.reader;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.image.ImageFilters;

public final class ShareNightModeClickListener implements View.OnClickListener {
    public final int mode;
    public final SdCardImageVActivity activity;

    public ShareNightModeClickListener(SdCardImageVActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // This line runs before the try, so a missing or non-BitmapDrawable drawable
                // throws without the error Toast and without toggling the menu.
                Bitmap copy = ((BitmapDrawable) activity.pageImageView.getDrawable()).getBitmap();
                try {
                    // A Canvas can draw only onto a mutable bitmap, so drawing goes to an
                    // ARGB_8888 copy and the view's own bitmap is left unchanged.
                    Bitmap bitmapCopy = copy.copy(Bitmap.Config.ARGB_8888, true);
                    Canvas canvas = new Canvas(bitmapCopy);
                    Paint paint = new Paint();
                    paint.setColor(-256);
                    paint.setTextSize(24.0f);
                    // Style 1 makes the caption bold.
                    paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
                    paint.setAntiAlias(true);
                    paint.setShadowLayer(5.0f, 5.0f, 5.0f, -16777216);
                    String text = "Amazing Lines! \uD83D\uDCD6✨";
                    // The caption is centered horizontally with its baseline 100 px above the
                    // bottom edge. For example, a 1000 px wide page and 300 px of text start at x
                    // = 500 - 150 = 350.
                    canvas.drawText(text, (canvas.getWidth() / 2) - ((int) paint.measureText(text) / 2), canvas.getHeight() - 100, paint);
                    Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.profileimg), 75, 75, false);
                    // The logo is scaled to 75 by 75 without filtering and drawn 20 px in from the
                    // right and bottom edges.
                    canvas.drawBitmap(bitmapCreateScaledBitmap, canvas.getWidth() - bitmapCreateScaledBitmap.getWidth() - 20, canvas.getHeight() - bitmapCreateScaledBitmap.getHeight() - 20, (Paint) null);
                    File file = new File(activity.getExternalCacheDir(), "shared_images");
                    file.mkdirs();
                    // The file name is fixed, so each share overwrites the previous image.
                    File file2 = new File(file, "shared_image.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file2);
                    bitmapCopy.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The authority must match a FileProvider declared in the app, or
                    // getUriForFile throws and the catch shows the error Toast.
                    Uri uriForFile = FileProvider.getUriForFile(activity, "com.velvonia.novelscollectionurdu.fileprovider", file2);
                    if (uriForFile != null) {
                        Intent intentAddFlags = new Intent("android.intent.action.SEND");
                        intentAddFlags.setType("image/png");
                        intentAddFlags.putExtra("android.intent.extra.STREAM", uriForFile);
                        // Joining a Spanned with a String calls toString on it, so this extra is
                        // plain text without the bold span.
                        intentAddFlags.putExtra("android.intent.extra.TEXT", Html.fromHtml("<b>Urdu Novels Collection :</b>") + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                        // The receiving app can read the content URI.
                        intentAddFlags.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        activity.startActivity(Intent.createChooser(intentAddFlags, "Share Image"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "Error sharing image", Toast.LENGTH_SHORT).show();
                }
                // The menu is toggled whether sharing worked or failed.
                activity.arcMenu.toggle();
                break;
            default:
                String str;
                activity.dbHelper.open();
                // A non-empty state other than "OFF" is treated as on and is switched off; "OFF"
                // or an empty string is switched on.
                if (!activity.nightModeState.equals("OFF") && (str = activity.nightModeState) != null && str.length() != 0) {
                    activity.pageImageView.setColorFilter(null);
                    // The new value is saved before applyNightMode runs, so the activity applies
                    // the state that was just stored.
                    activity.dbHelper.setNightMode("OFF");
                    activity.applyNightMode();
                    Toast.makeText(activity.getApplicationContext(), "Night Mode Off -  OFF", Toast.LENGTH_SHORT).show();
                    // The button tint shows the state: md_blue_500 while night mode is off and
                    // white while it is on.
                    activity.findViewById(R.id.fabnight).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.md_blue_500)));
                    activity.arcMenu.toggle();
                } else {
                    activity.pageImageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));
                    activity.dbHelper.setNightMode("ON");
                    activity.applyNightMode();
                    Toast.makeText(activity.getApplicationContext(), "Night Mode On -  ON", Toast.LENGTH_SHORT).show();
                    activity.findViewById(R.id.fabnight).setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.white)));
                    activity.arcMenu.toggle();
                }
                // The database is closed once, after either branch has finished.
                activity.dbHelper.close();
                break;
        }
    }
}
