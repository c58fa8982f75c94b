/*
 * Runs one of several reader-screen actions on the activity it holds, chosen by an integer code.
 * Codes 0, 1, 2, 11 and 13 do storage, state or ad-request work. They report back by posting new
 * instances of this class with UI codes through runOnUiThread: 10 for the bookmark toast, 7 or 8
 * for night mode on or off, 9 for a toggle error, 6 to toggle the arc menu, 12 to refresh the
 * night button, and 14, which falls to the default branch. Several codes read and write the
 * activity's nightModeState, position and imageUrls fields.
 */
package app.reader;

import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

import com.google.common.util.concurrent.ActionRunnable;
import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.sa90.materialarcmenu.ArcMenu;

import app.image.DatabaseHelper;
import app.db.BookmarkDb;
import display.DisplayUtils;

import java.util.Arrays;

public final class ActivityActionTask implements Runnable {
   /**
    * Selects the branch in run. Codes with no case of their own, such as 14, reapply the night
    * filter.
    */
   public final int action;
   public final AndroidLoadImageFromURLActivity activity;

   public ActivityActionTask(AndroidLoadImageFromURLActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void run() {
      switch (action) {
         case 0: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            try {
               BookmarkDb loader = new BookmarkDb(activity.getApplicationContext());
               loader.open();
               String novelName = activity.novelName;
               // Saves nothing and shows no toast when the novel name or page list is missing. The
               // page list is stored as Arrays.toString output, so pages a.jpg and b.jpg become
               // "[a.jpg, b.jpg]", and the page number is stored as a decimal string.
               if (novelName != null && activity.imageUrls != null) {
                  long id = loader.addBookmark(novelName, Integer.toString(activity.position), Arrays.toString(activity.imageUrls.toArray()));
                  // The toast shows activity.position as it reads when code 10 runs.
                  activity.runOnUiThread(new ActivityActionTask(activity, 10));
                  Log.d("ImageFromURLActivity", "Bookmark saved: " + id);
               }
            } catch (Exception e) {
               DisplayUtils.logError(e, new StringBuilder("Error in interstitial load thread: "), "ImageFromURLActivity", e);
            }
            return;
         }
         case 1: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            try {
               DatabaseHelper database = activity.database;
               if (database != null) {
                  database.open();
                  // Any state other than "OFF" or empty counts as on and is turned off, while
                  // "OFF" or an empty string becomes "ON". The field is updated before the UI task
                  // is posted and is then persisted. A null state throws here, which lands in the
                  // catch and posts code 9.
                  if (!"OFF".equals(activity.nightModeState) && !activity.nightModeState.isEmpty()) {
                     activity.nightModeState = "OFF";
                     activity.runOnUiThread(new ActivityActionTask(activity, 8));
                  } else {
                     activity.nightModeState = "ON";
                     activity.runOnUiThread(new ActivityActionTask(activity, 7));
                  }
                  activity.database.setNightMode(activity.nightModeState);
                  activity.database.close();
               }
            } catch (Exception e) {
               Log.e("ImageFromURLActivity", "Error toggling night mode: " + e.getMessage(), e);
               // Failures from open, setNightMode or close only show the error toast. The field
               // may already hold the new value by then.
               activity.runOnUiThread(new ActivityActionTask(activity, 9));
            } finally {
               // the menu is closed whatever the outcome
               activity.runOnUiThread(new ActivityActionTask(activity, 6));
            }
            return;
         }
         case 2: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            try {
               AdRequest.Builder builder = new AdRequest.Builder();
               AdRequest request = builder.build();
               // The request, with no extras set, goes to an ActionRunnable with code 16 that is
               // run on the UI thread.
               activity.runOnUiThread(new ActionRunnable(16, activity, request));
            } catch (Exception e) {
               DisplayUtils.logError(e, new StringBuilder("Error loading interstitial: "), "ImageFromURLActivity", e);
            }
            return;
         }
         case 3:
            AndroidLoadImageFromURLActivity.loadBannerAd(activity);
            return;
         case 4: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            Toast.makeText(activity, "Error sharing image", Toast.LENGTH_SHORT).show();
            return;
         }
         case 5: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            try {
               // Schedules code 3 on the activity's handler 300 ms later and also runs it on the
               // UI thread right away, so loadBannerAd is reached twice.
               activity.uiHandler.postDelayed(new ActivityActionTask(activity, 3), 300L);
               activity.runOnUiThread(new ActivityActionTask(activity, 3));
            } catch (Exception e) {
               DisplayUtils.logError(e, new StringBuilder("Error loading banner ad async: "), "ImageFromURLActivity", e);
            }
            return;
         }
         case 6: {
            ArcMenu menu = activity.arcMenu;
            if (menu != null) {
               menu.toggle();
            }
            return;
         }
         case 7: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            activity.applyNightFilter();
            Toast.makeText(activity.self, "Night Mode On", Toast.LENGTH_SHORT).show();
            activity.updateNightModeButton(true);
            return;
         }
         case 8: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            ImageView imageView = activity.imageView;
            // The color filter is cleared only when the view exists and the activity is not
            // destroyed. The toast and the button update run regardless.
            if (imageView != null && !activity.destroyed) {
               imageView.setColorFilter(null);
            }
            Toast.makeText(activity.self, "Night Mode Off", Toast.LENGTH_SHORT).show();
            activity.updateNightModeButton(false);
            return;
         }
         case 9:
            Toast.makeText(activity.self, "Error changing night mode", Toast.LENGTH_SHORT).show();
            return;
         case 10:
            Toast.makeText(activity.self, "Bookmark Done Page: " + activity.position, Toast.LENGTH_LONG).show();
            return;
         case 11: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            try {
               // Reloads the stored state before posting code 12, which treats only an exact "ON"
               // as on. Null or any other value shows the button as off.
               activity.loadNightModeState();
               activity.runOnUiThread(new ActivityActionTask(activity, 12));
            } catch (Exception e) {
               DisplayUtils.logError(e, new StringBuilder("Error updating night mode button: "), "ImageFromURLActivity", e);
            }
            return;
         }
         case 12:
            activity.updateNightModeButton("ON".equals(activity.nightModeState));
            return;
         case 13: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            try {
               activity.loadNightModeState();
               // Code 14 is posted only when the reloaded state is exactly "ON". It hits the
               // default branch and reapplies the night filter.
               if ("ON".equals(activity.nightModeState)) {
                  activity.runOnUiThread(new ActivityActionTask(activity, 14));
               }
            } catch (Exception e) {
               DisplayUtils.logError(e, new StringBuilder("Error checking night mode: "), "ImageFromURLActivity", e);
            }
            return;
         }
         default: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            activity.applyNightFilter();
            return;
         }
      }
   }
}
