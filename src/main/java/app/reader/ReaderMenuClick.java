/*
 * Runs the arc-menu actions of DownloadedimageActivity, with mode choosing the action: 0 shares
 * the shown page as a marked PNG, 1 bookmarks the current page, and any other value toggles night
 * mode. Each branch toggles activity.arcMenu, and the share branch does so even after a failure.
 * State comes from the activity's imageView, pageUrls, pageIndex, bookTitle, bookmarkDb, dbHelper
 * and nightMode fields.
 */
package app.reader;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.velvonia.novelscollectionurdu.DownloadedimageActivity;
import com.velvonia.novelscollectionurdu.R;

import app.image.ImageFilters;

import java.io.File;
import java.io.FileOutputStream;

public final class ReaderMenuClick implements View.OnClickListener {
   public final int mode;
   public final DownloadedimageActivity activity;

   public ReaderMenuClick(DownloadedimageActivity a, int mode) {
      this.mode = mode;
      this.activity = a;
   }

   @Override
   public final void onClick(View v) {
      switch (this.mode) {
         case 0: {
            try {
               // No page shown yet (no BitmapDrawable) ends in the error toast below.
               Bitmap source = ((BitmapDrawable) activity.imageView.getDrawable()).getBitmap();
               // The drawable's bitmap is copied into a mutable ARGB_8888 bitmap because a Canvas
               // can only draw into a mutable one. The shown page is left untouched.
               Bitmap copy = source.copy(Bitmap.Config.ARGB_8888, true);
               Canvas canvas = new Canvas(copy);
               Paint paint = new Paint();
               paint.setColor(Color.YELLOW);
               paint.setTextSize(24.0F);
               paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
               paint.setAntiAlias(true);
               paint.setShadowLayer(5.0F, 5.0F, 5.0F, Color.BLACK);
               String text = "Amazing Lines! 📖✨";
               // The caption is centered from its measured width, e.g. an 800 px page and 300 px
               // of text give x = 250, with the baseline 100 px above the bottom.
               canvas.drawText(text, (float) (canvas.getWidth() / 2 - (int) paint.measureText(text) / 2),
                     (float) (canvas.getHeight() - 100), paint);
               Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), R.drawable.profileimg);
               Bitmap scaledLogo = Bitmap.createScaledBitmap(logo, 75, 75, false);
               // The 75 px logo starts 95 px from the right and bottom edges, leaving a 20 px
               // margin on both sides.
               canvas.drawBitmap(scaledLogo, (float) (canvas.getWidth() - 95), (float) (canvas.getHeight() - 95), (Paint) null);
               File directory = new File(activity.getExternalCacheDir(), "shared_images");
               directory.mkdirs();
               // Each share writes the same file name in the external cache, replacing the
               // previous image.
               File imageFile = new File(directory, "shared_image.png");
               FileOutputStream stream = new FileOutputStream(imageFile);
               copy.compress(Bitmap.CompressFormat.PNG, 100, stream);
               stream.flush();
               stream.close();
               // The file is exposed through FileProvider as a content URI rather than a file
               // path. The authority string must match the provider the app declares.
               Uri uri = FileProvider.getUriForFile(activity, "com.velvonia.novelscollectionurdu.fileprovider", imageFile);
               if (uri != null) {
                  Intent intent = new Intent("android.intent.action.SEND");
                  intent.setType("image/png");
                  intent.putExtra("android.intent.extra.STREAM", uri);
                  // The shared text is the converted label followed by a store link built from the
                  // app's package name.
                  intent.putExtra("android.intent.extra.TEXT", Html.fromHtml("<b>Urdu Novels Collection :</b>")
                        + " https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                  // Lets the chosen app read the content URI.
                  intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                  activity.startActivity(Intent.createChooser(intent, "Share Image"));
               }
            } catch (Exception e) {
               e.printStackTrace();
               Toast.makeText(activity, "Error sharing image", Toast.LENGTH_SHORT).show();
            }

            activity.arcMenu.toggle();
            return;
         }
         case 1: {
            // The reader's own page list prints as "[a, b]". The regex swaps each bracket for two
            // spaces and each ", " is padded, so "[p3.jpg, p4.jpg]" becomes "  p3.jpg  , p4.jpg  ".
            String pages = ("" + String.valueOf(this.activity.pageUrls))
                  .replaceAll("(^.|.$)", "  ").replace(", ", "  , ");
            // The bookmark stores the title, the page index as a decimal string and the padded
            // page list, written between open and close of bookmarkDb.
            activity.bookmarkDb.open();
            activity.bookmarkDb.addBookmark(activity.bookTitle, Integer.toString(activity.pageIndex), pages);
            activity.bookmarkDb.close();
            Toast.makeText(activity, "Bookmark Done Page: " + activity.pageIndex, Toast.LENGTH_LONG).show();
            activity.arcMenu.toggle();
            return;
         }
         default: {
            activity.dbHelper.open();
            String nightMode;
            // nightMode must not be null, because equals runs before the null test. Any value
            // other than "OFF" or empty counts as on and is switched off; otherwise night mode is
            // switched on.
            if (!activity.nightMode.equals("OFF") && (nightMode = activity.nightMode) != null && nightMode.length() != 0) {
               activity.imageView.setColorFilter(null);
               // Each side updates the view filter, stores the new state through dbHelper, calls
               // applyNightMode and tints the night button: blue when off and white when on.
               activity.dbHelper.setNightMode("OFF");
               activity.applyNightMode();
               Toast.makeText(activity.getApplicationContext(), "Night Mode Off -  OFF", Toast.LENGTH_SHORT).show();
               activity.findViewById(R.id.fabnight)
                     .setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.md_blue_500)));
               activity.arcMenu.toggle();
            } else {
               activity.imageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));
               activity.dbHelper.setNightMode("ON");
               activity.applyNightMode();
               Toast.makeText(activity.getApplicationContext(), "Night Mode On -  ON", Toast.LENGTH_SHORT).show();
               activity.findViewById(R.id.fabnight)
                     .setBackgroundTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.white)));
               activity.arcMenu.toggle();
            }
            activity.dbHelper.close();
            return;
         }
      }
   }
}
