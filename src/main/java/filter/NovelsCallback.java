/*
 * Receives the top-rated novels cloud function result for TopRatingNovelList and builds the list
 * screen from it. It parses the returned list, stores it on the activity and installs a new
 * filterable adapter. Failures go to TaskRunnable on the UI thread, and nothing happens once the
 * activity is destroyed.
 */
package filter;

import app.filter.ItemListAdapter;
import app.filter.ResultFilter;
import app.filter.TaskRunnable;

import com.parse.FunctionCallback;
import com.parse.ParseException;
import com.velvonia.novelscollectionurdu.ratingnovel.TopRatingNovelList;

import java.util.ArrayList;
import java.util.List;

import messages.MessageHelper;

/**
 * Result of the getTopRatedNovels cloud function: a list of maps, turned into NovelItem rows by
 * TopRatingNovelList.parseNovels and shown through a viewType 0 ItemListAdapter (search mode 0).
 */
public final class NovelsCallback implements FunctionCallback<Object> {
    public final TopRatingNovelList activity;
    public final MessageHelper messages;

    public NovelsCallback(TopRatingNovelList activity, MessageHelper messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public void done(Object result, ParseException e) {
        TopRatingNovelList a = activity;
        // The result can arrive after the screen has closed; returning here keeps it from touching
        // destroyed views.
        if (a.isDestroyed) {
            return;
        }
        // A result that is not a List is handled like an error. TaskRunnable receives the
        // exception, which is null in that case.
        if (e != null || !(result instanceof List)) {
            a.runOnUiThread(new TaskRunnable(a, e, null, 0));
            return;
        }
        a.progressHelper.dismiss();
        ArrayList novels = TopRatingNovelList.parseNovels((List) result);
        messages.log("Loaded " + novels.size() + " top rated novels");
        a.novels = novels;
        // The adapter's fields are set directly after construction, so setAdapter comes last, once
        // items, visibleItems, listener and filter are all in place.
        ItemListAdapter adapter = new ItemListAdapter(0);
        adapter.items = novels;
        // visibleItems is a separate copy: filtering can drop rows from it while items keeps the
        // full list to filter from again.
        adapter.visibleItems = new ArrayList(novels);
        adapter.listener = a;
        adapter.filter = new ResultFilter(adapter, 0);
        a.adapter = adapter;
        a.recyclerView.setAdapter(adapter);
    }
}
