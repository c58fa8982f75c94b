/*
 * Parse find callback that, whatever its kind, treats target as a Categ0 screen and fills it with
 * the loaded category rows.
 */
package common;

import android.util.Log;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velvonia.novelscollectionurdu.categories.Categ0;

import java.util.List;

import model.ParseItem;

/**
 * R8-merged (target, kind) Parse callback. Kind 3: Categ0's category query; the rows go into
 * categories, their names into visibleCategories, and the adapter is (re)built.
 */
public final class CategoryLoadCallback implements FindCallback<ParseObject> {
    public final Object target;
    public final int kind;

    public CategoryLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void done(List<ParseObject> objects, ParseException e) {
        switch (kind) {
            default: {
                Categ0 activity = (Categ0) target;
                // The progress dialog closes before any check, so it never stays up after the
                // screen is destroyed or the query fails.
                activity.loader.dismissProgress();
                if (activity.destroyed) {
                    return;
                }
                // On error nothing is cleared, so both lists keep what they held before.
                if (e != null || objects == null) {
                    Log.e("Categ0Activity", "Error loading categories", e);
                    return;
                }
                // Both lists are cleared before they are refilled, so a repeated query replaces
                // the rows instead of appending. visibleCategories gets one ParseItem per row,
                // with only name set.
                activity.categories.clear();
                activity.categories.addAll(objects);
                activity.visibleCategories.clear();
                for (ParseObject obj : objects) {
                    ParseItem item = new ParseItem();
                    item.name = obj.getString("name");
                    activity.visibleCategories.add(item);
                }
                activity.setupAdapter();
            }
        }
    }
}
