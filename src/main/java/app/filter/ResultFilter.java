/*
 * ResultFilter runs searches for the app's list adapters, and mode chooses both the adapter class
 * and the item model. performFiltering runs on the Filter's worker thread: for a null or empty
 * constraint it copies every item, and otherwise it keeps those whose text field contains the
 * lowercased, trimmed constraint. publishResults runs on the UI thread, clears the adapter's shown
 * list, refills it from the result and calls notifyDataSetChanged. Each mode reads from a
 * different list than the one it writes, so every search starts from the full set. Modes outside 0
 * to 10 instead run a cursor query through the y2_2 source and swap in the resulting cursor.
 */
package app.filter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import model.CategoryEntry;
import models.Chapter;
import model.WriterItem;

import model.NameItem;

import androidx.recyclerview.widget.RecyclerView;

import model.NovelEntry;
import model.NovelItem;
import model.PageItem;
import model.ParseItem;

import o.y2_2;

import app.ui.pages.PageGridAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ResultFilter extends Filter {

    // Selects the adapter and item type being filtered; 11 serves the search suggestions cursor
    public final int mode;
    /**
     * The adapter being filtered, cast per mode to ItemListAdapter, PageGridAdapter or
     * y0.b_2/y2_2; it stays null after the no-argument constructor, so it must be assigned before
     * any filtering.
     */
    public Filterable source;

    /**
     * Mode 11 reaches the cursor branch in all three overrides; source is not set here.
     */
    public ResultFilter() {
        mode = 11;
    }

    /**
     * The adapter must implement Filterable or this cast throws; the mode must also match the
     * adapter's class and item model, since each branch casts again.
     */
    public ResultFilter(RecyclerView.Adapter adapter, int mode) {
        this.mode = mode;
        source = (Filterable) adapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // Only mode 11 converts a result by passing the row cursor to the source's c method; every
        // other mode falls back to Filter's default conversion.
        switch (mode) {
            case 11: {
                y0.b_2 adapter = (y0.b_2) source;
                return ((y2_2) adapter).c((Cursor) resultValue);
            }
            default:
                return super.convertResultToString(resultValue);
        }
    }

    @Override
    public final FilterResults performFiltering(CharSequence constraint) {
        switch (mode) {
            case 0: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                // Mode 0 requires items to be an ArrayList of NovelItem; it reads items and later
                // publishes into visibleItems.
                ArrayList<NovelItem> items = (ArrayList<NovelItem>) adapter.items;
                List<NovelItem> filtered = new ArrayList<>();

                // Emptiness is tested before trimming, so a constraint of spaces only is not
                // empty, trims to "" and matches every item, because every string contains "".
                if (constraint == null || constraint.length() == 0) {
                    filtered.addAll(items);
                } else {
                    // A case-insensitive substring test in the default locale: "RAIN " becomes
                    // "rain" and keeps a name such as "The Rain".
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (NovelItem item : items) {
                        // Names must be non-null here; unlike modes 2 and 3, this loop has no null
                        // guard.
                        if (item.name.toLowerCase().contains(filterPattern)) {
                            filtered.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }
            case 1: {
                PageGridAdapter adapter = (PageGridAdapter) source;
                // Mode 1 searches backupItems and publishes into items, so the unfiltered pages
                // stay in backupItems.
                List<PageItem> items = adapter.backupItems;
                List<PageItem> filtered = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filtered.addAll(items);
                } else {
                    // Pages match on "page " followed by their sort value, as a substring, so
                    // "Page 1" keeps sort values 1, 10 and 12 alike.
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (PageItem item : items) {
                        // A null page number is skipped only when a pattern is given; the
                        // empty-constraint branch still copies such items.
                        if (item.sort != null && ("page " + item.sort).contains(filterPattern)) {
                            filtered.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }
            case 2: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                // Modes 2 and 3 serve ItemListAdapter types 1 and 2: they read the backup copy in
                // visibleItems and publish into items, the list those types count and bind.
                List<ParseItem> items = adapter.visibleItems;
                List<ParseItem> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(items);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (ParseItem item : items) {
                        // Null items and items with null names are skipped instead of failing.
                        if (item != null && item.name != null && item.name.toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                // Only modes 2 and 3 set count; the other list modes leave it at its default of 0,
                // which publishResults does not read.
                results.count = filteredList.size();
                return results;
            }
            case 3: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<NovelEntry> items = adapter.visibleItems;
                List<NovelEntry> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(items);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (NovelEntry item : items) {
                        if (item != null && item.name != null && item.name.toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                results.count = filteredList.size();
                return results;
            }
            case 4: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                // Modes 4 to 10 all read items and publish into visibleItems; they differ only in
                // the model cast and the field matched.
                List<ParseItem> items = (List<ParseItem>) adapter.items;
                List<ParseItem> filtered = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filtered.addAll(items);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (ParseItem item : items) {
                        if (item.name.toLowerCase().contains(filterPattern)) {
                            filtered.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }
            case 5: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<NovelEntry> items = (List<NovelEntry>) adapter.items;
                List<NovelEntry> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(items);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (NovelEntry item : items) {
                        if (item.name.toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }
            case 6: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<CategoryEntry> items = (List<CategoryEntry>) adapter.items;
                List<CategoryEntry> filtered = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filtered.addAll(items);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (CategoryEntry item : items) {
                        if (item.name.toLowerCase().contains(filterPattern)) {
                            filtered.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }
            case 7: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<Chapter> items = (List<Chapter>) adapter.items;
                List<Chapter> filtered = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filtered.addAll(items);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (Chapter item : items) {
                        // Titles are matched as raw text, so HTML markup counts too: a constraint
                        // of "b" also keeps a title containing a <b> tag.
                        if (item.title.toLowerCase().contains(filterPattern)) {
                            filtered.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }
            case 8: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<WriterItem> items = (List<WriterItem>) adapter.items;
                List<WriterItem> filtered = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filtered.addAll(items);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (WriterItem item : items) {
                        if (item.name.toLowerCase().contains(filterPattern)) {
                            filtered.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }
            case 9: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<NameItem> items = (List<NameItem>) adapter.items;
                List<NameItem> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(items);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (NameItem item : items) {
                        if (item.title.toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }
            case 10: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<NameItem> items = (List<NameItem>) adapter.items;
                List<NameItem> filteredList = new ArrayList<>();

                if (constraint == null || constraint.length() == 0) {
                    filteredList.addAll(items);
                } else {
                    String filterPattern = constraint.toString().toLowerCase().trim();
                    for (NameItem item : items) {
                        // Same NameItem type as mode 9, but matched on writer instead of title.
                        if (item.writer.toLowerCase().contains(filterPattern)) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults results = new FilterResults();
                results.values = filteredList;
                return results;
            }
            default: {
                // Every mode above 10 lands here, not only 11.
                y0.b_2 adapter = (y0.b_2) source;
                View currentView = ((y2_2) adapter).z;

                String constraintString = constraint == null ? "" : constraint.toString();
                Cursor cursor = null;

                // The query runs only while the source's z view and its window are both visible;
                // otherwise cursor stays null and the result is empty.
                if (currentView.getVisibility() == View.VISIBLE
                        && currentView.getWindowVisibility() == View.VISIBLE) {
                    try {
                        // Passes the source's A field and the constraint, with a null constraint
                        // already turned into "", so the query never receives null.
                        cursor = ((y2_2) adapter).g(((y2_2) adapter).A, constraintString);
                        if (cursor != null) {
                            // fill the cursor here on the filtering thread
                            cursor.getCount();
                        }
                    } catch (RuntimeException e) {
                        // A RuntimeException from the query is logged and treated as no result, so
                        // an empty result is still published.
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                        cursor = null;
                    }
                }

                FilterResults results = new FilterResults();
                // A null cursor is published as count 0 with null values, which publishResults
                // then ignores.
                if (cursor != null) {
                    results.count = cursor.getCount();
                    results.values = cursor;
                } else {
                    results.count = 0;
                    results.values = null;
                }
                return results;
            }
        }
    }

    @Override
    public final void publishResults(CharSequence constraint, FilterResults results) {
        switch (mode) {
            case 0: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<NovelItem> visibleItems = adapter.visibleItems;
                // Clearing and refilling in place keeps the same list object the adapter already
                // reads, so notifyDataSetChanged picks up the new rows without any field being
                // reassigned.
                visibleItems.clear();
                // Requires a non-null list in values, which every list branch of performFiltering
                // supplies.
                visibleItems.addAll((List<NovelItem>) results.values);
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                PageGridAdapter adapter = (PageGridAdapter) source;
                // Mode 1 overwrites items and leaves backupItems as the source for the next
                // search.
                List<PageItem> items = adapter.items;
                items.clear();
                items.addAll((List<PageItem>) results.values);
                adapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                // Writes into items, which for the two typed ItemListAdapter constructors is the
                // caller's own list.
                List<ParseItem> items = adapter.items;
                items.clear();
                // Null values leave the list empty instead of throwing.
                if (results.values != null) {
                    List<ParseItem> filteredList = (List<ParseItem>) results.values;
                    items.addAll(filteredList);
                }
                adapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<NovelEntry> items = adapter.items;
                items.clear();
                if (results.values != null) {
                    List<NovelEntry> filteredList = (List<NovelEntry>) results.values;
                    items.addAll(filteredList);
                }
                adapter.notifyDataSetChanged();
                break;
            }
            case 4: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<ParseItem> visibleItems = adapter.visibleItems;
                visibleItems.clear();
                visibleItems.addAll((List<ParseItem>) results.values);
                adapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<NovelEntry> visibleItems = adapter.visibleItems;
                visibleItems.clear();
                visibleItems.addAll((List<NovelEntry>) results.values);
                adapter.notifyDataSetChanged();
                break;
            }
            case 6: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<CategoryEntry> visibleItems = adapter.visibleItems;
                visibleItems.clear();
                visibleItems.addAll((List<CategoryEntry>) results.values);
                adapter.notifyDataSetChanged();
                break;
            }
            case 7: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<Chapter> visibleItems = adapter.visibleItems;
                visibleItems.clear();
                visibleItems.addAll((List<Chapter>) results.values);
                adapter.notifyDataSetChanged();
                break;
            }
            case 8: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<WriterItem> visibleItems = adapter.visibleItems;
                visibleItems.clear();
                visibleItems.addAll((List<WriterItem>) results.values);
                adapter.notifyDataSetChanged();
                break;
            }
            case 9: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<NameItem> visibleItems = adapter.visibleItems;
                visibleItems.clear();
                visibleItems.addAll((List<NameItem>) results.values);
                adapter.notifyDataSetChanged();
                break;
            }
            case 10: {
                ItemListAdapter adapter = (ItemListAdapter) source;
                List<NameItem> visibleItems = adapter.visibleItems;
                visibleItems.clear();
                visibleItems.addAll((List<NameItem>) results.values);
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                y0.b_2 adapter = (y0.b_2) source;
                // Reads the source's current cursor from its field c.
                Cursor oldCursor = adapter.c;
                // Swaps only for a new, non-null cursor: a null result from a hidden view or a
                // failed query keeps the old cursor, and the same cursor is never passed to b
                // again.
                if (results.values != null && results.values != oldCursor) {
                    Cursor newCursor = (Cursor) results.values;
                    ((y2_2) adapter).b(newCursor);
                }
            }
        }
    }
}
