/*
 * Receives Parse query results for the two poetry screens and, depending on kind, hands the book
 * list to the list screen or builds the page grid of one book. For pages, each result row i fills
 * the static pageNames[i] and pageIds[i] and a grid cell "Page i+1", so index i names the same
 * page in all three. Tapping a cell passes that index as "id" to the image screen. Failures other
 * than a cache miss close the progress UI and show a toast.
 */
package app.data;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.poetry.PoetryActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryMainActivity;

import java.util.List;

/**
 * Parse results of the poetry screens: 6 the poetry book list (PoetryActivity), 7 the pages of one
 * book (PoetryMainActivity: page URLs from Nurl into pageNames, sort into pageIds, a "Page n" grid
 * whose cells open PoetryImageActivity).
 */
public final class PoetryFindCallback implements FindCallback<ParseObject> {
    public final Object target;
    public final int kind;

    public PoetryFindCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void done(List<ParseObject> objects, ParseException e) {
        switch (kind) {
            case 6: {
                PoetryActivity activity = (PoetryActivity) target;
                // A CACHE_MISS is not treated as a failure: no toast appears and the progress UI
                // is left as it is.
                if (e == null) {
                    activity.onPoetriesLoaded(objects);
                } else if (e.getCode() != ParseException.CACHE_MISS) {
                    activity.dismissProgress();
                    activity.showToast("Failed to load poetry: " + e.getMessage());
                }
                return;
            }
            default: {
                // Kind 7 and any other kind other than 6 land here, so the target must be a
                // PoetryMainActivity.
                PoetryMainActivity activity = (PoetryMainActivity) target;
                if (e != null) {
                    if (e.getCode() != ParseException.CACHE_MISS) {
                        activity.loadingDialog.dismiss();
                        Toast.makeText(activity, "Failed to load pages", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                int count = objects.size();
                // Both static arrays are replaced whole and sized to this result, so a previous
                // book's pages never remain in them.
                PoetryMainActivity.pageNames = new String[count];
                PoetryMainActivity.pageIds = new Integer[count];
                ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.aa_recylv_row2, R.id.text);
                // Example: three rows give cells "Page 1", "Page 2", "Page 3", and tapping "Page
                // 2" sends id 1, the index of that row's Nurl in pageNames.
                for (int i = 0; i < count; i++) {
                    ParseObject page = objects.get(i);
                    PoetryMainActivity.pageNames[i] = page.getString("Nurl");
                    PoetryMainActivity.pageIds[i] = page.getInt("sort");
                    adapter.add("Page " + (i + 1));
                }
                // Clearing before adding makes pageList hold exactly this query's rows, in the
                // same order as the arrays.
                activity.pageList.clear();
                activity.pageList.addAll(objects);
                activity.gridView.setAdapter(adapter);
                activity.gridView.setOnItemClickListener((parent, view, position, id) -> {
                    Intent intent = new Intent(activity, PoetryImageActivity.class);
                    intent.putExtra("id", position);
                    activity.startActivity(intent);
                });
                // The loading dialog closes only after the adapter and click listener are in
                // place.
                activity.loadingDialog.dismiss();
            }
        }
    }
}
