/*
 * Turns the result of a Parse query for a NovelProfile's pages into UI work. It dismisses the
 * holder's loader, then posts either the page URLs in row order or an error message to the
 * activity's UI thread through ActionRunnable.
 */
package chapters;

import com.google.common.util.concurrent.ActionRunnable;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

import fc.ProfileHolder;

/**
 * Receives the NovelProfile page rows (Nurl, sort) and hands them to the profile on the UI
 * thread: the page URLs in order (ActionRunnable kind 8), or the error message (kind 9).
 */
public final class ChapterQueryCallback implements FindCallback<ParseObject> {
    public final ProfileHolder holder;
    public final int kind;

    public ChapterQueryCallback(ProfileHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void done(List<ParseObject> rows, ParseException e) {
        // The loader is dismissed in both outcomes, queued before the result so that it goes
        // first.
        holder.activity.runOnUiThread(holder.loader::dismiss);
        if (e == null && rows != null) {
            String[] urls = new String[rows.size()];
            for (int i = 0; i < urls.length; i++) {
                // The array keeps the row order, so the query's sort decides the page order.
                urls[i] = rows.get(i).getString("Nurl");
            }
            holder.activity.runOnUiThread(new ActionRunnable(8, holder, urls));
        } else {
            // A null list with no error is reported as "No result".
            String message = e != null ? e.getMessage() : "No result";
            holder.activity.runOnUiThread(new ActionRunnable(9, holder, message));
        }
    }
}
