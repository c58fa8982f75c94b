/*
 * Parse find callback for NewUpvels. It dismisses the loading helper, then on failure logs and may
 * show a toast. On success it replaces the screen's raw ParseObject list and its NovelEntry rows
 * and installs a new adapter on the novel list. Target is cast to NewUpvels in the only branch, so
 * any other target throws.
 */
package model;

import android.util.Log;
import android.widget.Toast;

import app.filter.ItemListAdapter;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velvonia.novelscollectionurdu.activities.NewUpvels;

import java.util.List;

/**
 * R8-merged (target, kind) Parse callback. Kind 1: NewUpvels' recent-novels query; the rows are
 * kept in parseObjects, turned into NovelEntry rows in novelItems and shown through the adapter.
 */
public final class QueryCallback implements FindCallback<ParseObject> {
    public final Object target;
    public final int kind;

    public QueryCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void done(List<ParseObject> objects, ParseException e) {
        switch (kind) {
            default: {
                NewUpvels activity = (NewUpvels) target;
                activity.loadingHelper.dismiss();
                // A null list counts as failure; parseObjects, novelItems and the adapter keep
                // their earlier contents.
                if (e != null || objects == null) {
                    Log.e("NewUpvels", "Error loading novels", e);
                    // The toast shows only when no cached result was shown and the device is
                    // offline. Other failures are recorded only in the log.
                    if (!activity.fromCache && !activity.connectionHelper.isConnected()) {
                        Toast.makeText(activity, "Please Connect Internet", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // The raw objects are kept alongside the rows. Row i of novelItems comes from
                // object i of parseObjects, so the two lists stay aligned by position.
                activity.parseObjects = objects;
                activity.novelItems.clear();
                for (ParseObject obj : objects) {
                    NovelEntry entry = new NovelEntry();
                    entry.name = obj.getString("name");
                    entry.tag = obj.getString("Ndata");
                    // ParseObject.getInt returns 0 when Nid is missing, so such rows carry nid 0.
                    entry.nid = obj.getInt("Nid");
                    activity.novelItems.add(entry);
                }
                activity.novelAdapter = new ItemListAdapter(activity.novelItems, activity);
                // novelList is used without a null check, so it must be set up before the result
                // arrives.
                activity.novelList.setAdapter(activity.novelAdapter);
            }
        }
    }
}
