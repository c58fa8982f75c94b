/*
 * Runnable that shows a long toast on MainActivity with the outcome of a bookmark. Any id above 0
 * counts as success, and 0 or a negative id reports failure. Nothing is shown once canUpdateUi()
 * is false.
 */
package app.novel;

import android.widget.Toast;

import com.velvonia.novelscollectionurdu.activities.MainActivity;

public final class BookmarkToast implements Runnable {

    public final MainActivity activity;
    public final long bookmarkId;

    public BookmarkToast(MainActivity activity, long bookmarkId) {
        super();
        this.activity = activity;
        this.bookmarkId = bookmarkId;
    }

    @Override
    public final void run() {
        if (activity.canUpdateUi()) {
            Toast.makeText(activity,
                    this.bookmarkId > 0L ? "Added To Favourites" : "Bookmark failed",
                    1).show();
        }

    }
}
