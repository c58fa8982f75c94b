/*
 * Parse find callback that rebuilds ParseActivity0's writers list from a query result and installs
 * a fresh list adapter. Every kind takes the default branch, so target must be a ParseActivity0.
 * The progress indicator is hidden first, whatever the outcome.
 */
package fc;

import android.util.Log;
import android.widget.Toast;

import app.filter.ItemListAdapter;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velvonia.novelscollectionurdu.activities.ParseActivity0;

import java.util.List;

import model.ParseItem;

/**
 * R8-merged (target, kind) Parse callback. Kind 2: ParseActivity0's writers/countries query; the
 * row names go into writers and are shown through a viewType 1 ItemListAdapter.
 */
public final class WritersLoadCallback implements FindCallback<ParseObject> {
    public final Object target;
    public final int kind;

    public WritersLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void done(List<ParseObject> objects, ParseException e) {
        switch (kind) {
            default: {
                ParseActivity0 activity = (ParseActivity0) target;
                activity.loader.hideProgress();
                // A null list is handled like an error. The earlier writers list and adapter stay
                // as they were.
                if (e != null || objects == null) {
                    Log.e("ParseActivity0", "Error loading writers", e);
                    // The toast shows only when nothing cached was shown and the device is
                    // offline. Any other failure is recorded only in the log.
                    if (!activity.hasCache && !activity.networkHelper.isConnected()) {
                        Toast.makeText(activity, "Please Connect Internet", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Cleared before the refill, so a repeated query replaces the rows instead of
                // appending to them.
                activity.writers.clear();
                for (ParseObject obj : objects) {
                    ParseItem item = new ParseItem();
                    item.name = obj.getString("name");
                    activity.writers.add(item);
                }
                // A new adapter is built over the same list object for each result. It is stored
                // even when recyclerView is null, so the search filter (ProfileCallback kind 20)
                // can still reach it.
                activity.adapter = new ItemListAdapter(activity.writers, activity);
                if (activity.recyclerView != null) {
                    activity.recyclerView.setAdapter(activity.adapter);
                }
            }
        }
    }
}
