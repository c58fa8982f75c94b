/*
 * Handles the result of a novel query: it closes the loader, then on success keeps the raw rows
 * and builds one list entry per row in the same order, so position i in novels and novelList is
 * the same novel. A fresh adapter is then set on the list. On failure, it logs the error and tells
 * the user to connect only when there is no cached result and no network.
 */
package app.novel;

import android.util.Log;
import android.widget.Toast;

import app.filter.ItemListAdapter;
import app.reader2.MultiTypeHandler;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velvonia.novelscollectionurdu.activities.ParseActivity1;

import java.util.ArrayList;
import java.util.List;

import model.NovelEntry;

/**
 * Parse result of ParseActivity1's novel query: keeps the rows in novelList, builds one NovelEntry
 * (name, data class as tag, objectId) per row into novels and shows them through the adapter.
 */
public final class NovelListCallback implements FindCallback<ParseObject> {
    public final ParseActivity1 activity;
    public final MultiTypeHandler handler;

    public NovelListCallback(ParseActivity1 activity, MultiTypeHandler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void done(List<ParseObject> objects, ParseException e) {
        ParseActivity1 a = activity;
        // Dismissed first so the loader closes on both success and failure.
        a.loader.dismiss();
        if (e != null || objects == null) {
            Log.e("ParseActivity1", "Error loading novels", e);
            // The toast is skipped when cached rows are already shown or the device is online.
            if (!a.hasCachedResult && !a.networkChecker.isConnected()) {
                Toast.makeText(a, "Please Connect Internet", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        a.novelList = objects;
        // Built in result order with exactly one entry per row, which keeps indexes aligned with
        // novelList.
        ArrayList list = new ArrayList();
        for (ParseObject obj : objects) {
            NovelEntry entry = new NovelEntry();
            entry.name = obj.getString("name");
            entry.tag = obj.getString("Ndata");
            entry.objectId = obj.getObjectId();
            list.add(entry);
        }
        a.novels = list;
        // A new adapter replaces the old one on every result instead of updating it.
        a.adapter = new ItemListAdapter(a.novels, a);
        a.recyclerView.setAdapter(a.adapter);
    }
}
