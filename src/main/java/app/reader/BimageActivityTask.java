/*
 * Runs one of several reader actions for a BimageActivity, picked by the mode given at
 * construction. The database modes (0, 2, 6 and 14) read or write the night mode and bookmarks,
 * then post a follow-up task of this same class through the activity's handler to show the result:
 * 0 posts 16, 2 posts 8 (or 7 or 9 on failure), 6 posts 10, and 14 posts 11. The other modes
 * change activity fields such as position, nightMode, arcMenu and bannerAd, or show Toasts, and
 * Android requires that work to happen on the main thread. Any mode above 15 falls through to the
 * default branch, which only reapplies night mode.
 */
package app.reader;

import android.database.Cursor;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.BimageActivity;
import com.velvonia.novelscollectionurdu.R;
import com.sa90.materialarcmenu.ArcMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public final class BimageActivityTask implements Runnable {
    /**
     * Modes 0 to 15 each have their own branch; any other value, such as the 16 posted by mode 0,
     * reaches the default branch.
     */
    public final int mode;
    public final BimageActivity activity;

    public BimageActivityTask(BimageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 6 replaces this with ON only when the current night mode is exactly "OFF", so any
        // other stored value, including null, toggles to OFF.
        String state = "OFF";
        switch (mode) {
            case 0:
                int i2 = BimageActivity.DEFAULT_POSITION;
                try {
                    // The first row's second column holds the saved night mode. If there is no
                    // row, a default row is inserted and the field is set to OFF so memory matches
                    // the new row.
                    activity.dbHelper.open();
                    Cursor query = activity.dbHelper.query();
                    if (query != null) {
                        if (query.moveToFirst()) {
                            activity.nightMode = query.getString(1);
                        } else {
                            activity.dbHelper.insertDefault();
                            activity.nightMode = "OFF";
                        }
                        query.close();
                    }
                    activity.dbHelper.close();
                    // Posting 16 reaches the default branch, which applies the loaded mode to the
                    // view. This post happens only on success.
                    activity.handler.post(new BimageActivityTask(activity, 16));
                    break;
                } catch (Exception e) {
                    Log.e("BimageActivity", "Error loading night mode state: ", e);
                    // On failure the field falls back to OFF, but nothing is posted, so the view
                    // is not refreshed here.
                    activity.nightMode = "OFF";
                    break;
                }
            case 1:
                // Paging stops at the last page. Example: with 10 urls, position advances
                // up to 9 and then shows "End Of Book".
                int size = activity.imageUrls.size() - 1;
                int i3 = activity.position;
                // An empty list gives size -1, so any position shows "End Of Book" and nothing is
                // loaded.
                if (i3 >= size) {
                    Toast.makeText(activity, "End Of Book", Toast.LENGTH_SHORT).show();
                } else {
                    // The position is advanced before loadPage and saveProgress so that both use
                    // the new page. The interstitial is offered only after the page has changed.
                    activity.position = i3 + 1;
                    activity.loadPage(activity.position);
                    activity.saveProgress();
                    activity.showInterstitial();
                }
                // This runs in both branches, so the image returns to full opacity even when the
                // last page has been reached.
                activity.imageView.animate().alpha(1.0f).setDuration(150L);
                break;
            case 2:
                Handler handler = activity.handler;
                try {
                    // A null page list posts mode 7 and leaves the bookmark table untouched.
                    if (activity.imageUrls == null) {
                        handler.post(new BimageActivityTask(activity, 7));
                    } else {
                        // Strips the list brackets from the reader's own page list text
                        String replace = activity.imageUrls.toString().replaceAll("(^.|.$)", "  ").replace(", ", "  , ");
                        // An exception from open, addBookmark or close is caught below and posts
                        // mode 9 instead of mode 8.
                        activity.cacheDb.open();
                        // Each end character of the list text becomes two spaces. For example
                        // "[p3.jpg, p4.jpg]" is stored as "  p3.jpg  , p4.jpg  ", with the page number as text.
                        activity.cacheDb.addBookmark(activity.dbRowName, String.valueOf(activity.position), replace);
                        activity.cacheDb.close();
                        // Mode 8 reports the saved page and closes the menu.
                        handler.post(new BimageActivityTask(activity, 8));
                    }
                } catch (Exception e3) {
                    Log.e("BimageActivity", "Error bookmarking: ", e3);
                    handler.post(new BimageActivityTask(activity, 9));
                }
                break;
            case 3:
                int i4 = BimageActivity.DEFAULT_POSITION;
                // Modes 3, 4 and 5 are posted by ImageLoadTask when the file is missing, when
                // decoding returns null, or when loading throws.
                activity.showToast("Image file not found");
                break;
            case 4:
                int i5 = BimageActivity.DEFAULT_POSITION;
                activity.showToast("Failed to decode image");
                break;
            case 5:
                int i6 = BimageActivity.DEFAULT_POSITION;
                activity.showToast("Error loading image");
                break;
            case 6:
                int i7 = BimageActivity.DEFAULT_POSITION;
                try {
                    activity.dbHelper.open();
                    if ("OFF".equals(activity.nightMode)) {
                        state = "ON";
                    }
                    // The database is written before the field is updated. If setNightMode throws,
                    // nightMode keeps its old value and mode 10 is never posted.
                    activity.dbHelper.setNightMode(state);
                    activity.dbHelper.close();
                    activity.nightMode = state;
                    // Mode 10 applies the new mode, announces it and closes the menu.
                    activity.handler.post(new BimageActivityTask(activity, 10));
                    break;
                } catch (Exception e4) {
                    Log.e("BimageActivity", "Error toggling night mode: ", e4);
                    break;
                }
            case 7:
                int i8 = BimageActivity.DEFAULT_POSITION;
                activity.getClass();
                // Modes 7 and 9 show the same message. Mode 7 comes from a null page list and mode
                // 9 from an exception while bookmarking.
                Toast.makeText(activity, "Bookmark failed", Toast.LENGTH_SHORT).show();
                break;
            case 8:
                int i9 = BimageActivity.DEFAULT_POSITION;
                Toast.makeText(activity, "Bookmark Done Page: " + activity.position, Toast.LENGTH_LONG).show();
                ArcMenu arcMenu = activity.arcMenu;
                // The menu is toggled only when it exists; with no menu, only the Toast appears.
                if (arcMenu != null) {
                    arcMenu.toggle();
                    break;
                }
                break;
            case 9:
                int i10 = BimageActivity.DEFAULT_POSITION;
                activity.getClass();
                Toast.makeText(activity, "Bookmark failed", Toast.LENGTH_SHORT).show();
                break;
            case 10:
                int i11 = BimageActivity.DEFAULT_POSITION;
                activity.applyNightMode();
                // The label reads "On" only for an exact "ON", so any other value is reported as
                // "Off".
                Toast.makeText(activity, "Night Mode ".concat("ON".equals(activity.nightMode) ? "On" : "Off"), Toast.LENGTH_SHORT).show();
                ArcMenu arcMenu2 = activity.arcMenu;
                if (arcMenu2 != null) {
                    arcMenu2.toggle();
                    break;
                }
                break;
            case 11:
                int i12 = BimageActivity.DEFAULT_POSITION;
                // Mode 11 is posted by mode 14 and only reapplies the mode, with no Toast and no
                // menu toggle.
                activity.applyNightMode();
                break;
            case 12:
                int i13 = BimageActivity.DEFAULT_POSITION;
                activity.getClass();
                Toast.makeText(activity, "Error sharing image", Toast.LENGTH_SHORT).show();
                break;
            case 13:
                // The banner is skipped once the activity is destroyed or when there is no
                // container to hold it.
                if (!activity.isDestroyed && activity.adContainer != null) {
                    try {
                        // A new AdView is created on each run and replaces any earlier reference
                        // in bannerAd.
                        activity.bannerAd = new AdView(activity);
                        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = adRequestBuilder.build();
                        AdSize adSize = activity.getAdSize();
                        // Here the unit id is picked by Random on every run, while the SdCard
                        // screens use AbTestHelper.pick(2).
                        int nextInt = new Random().nextInt(2);
                        // A draw of 1 picks the first unit id and a draw of 0 picks the second, so
                        // each id is used about half the time.
                        if (nextInt == 1) {
                            activity.bannerAd.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad));
                        } else {
                            activity.bannerAd.setAdUnitId(activity.getString(R.string.adoptiv_bnner_ad_id));
                        }
                        activity.bannerAd.setAdSize(adSize);
                        // The container is cleared before the add, so repeated runs leave only the
                        // newest banner in it.
                        activity.adContainer.removeAllViews();
                        activity.adContainer.addView(activity.bannerAd);
                        // The request is sent only after the unit id and size have been set and
                        // the view has been attached.
                        activity.bannerAd.loadAd(adRequest);
                    } catch (Exception e5) {
                        Log.e("BimageActivity", "Error loading banner: ", e5);
                    }
                }
                break;
            case 14:
                int i14 = BimageActivity.DEFAULT_POSITION;
                try {
                    activity.dbHelper.open();
                    // Unlike mode 0, an empty table inserts no default row here, so nightMode
                    // keeps whatever value it already had.
                    Cursor query2 = activity.dbHelper.query();
                    if (query2 != null) {
                        if (query2.moveToFirst()) {
                            activity.nightMode = query2.getString(1);
                        }
                        query2.close();
                    }
                    activity.dbHelper.close();
                    activity.handler.post(new BimageActivityTask(activity, 11));
                    break;
                } catch (Exception e6) {
                    Log.e("BimageActivity", "Error updating night mode button: ", e6);
                    break;
                }
            case 15:
                View view = activity.progressBar;
                if (view != null) {
                    // The progress bar is hidden only when the activity has one.
                    view.setVisibility(View.GONE);
                    break;
                }
                break;
            default:
                int i15 = BimageActivity.DEFAULT_POSITION;
                // This branch is reached by the 16 posted from mode 0 and by any other unlisted
                // mode.
                activity.applyNightMode();
                break;
        }
    }
}
