/*
 * Opens the tapped grid cell of a downloaded novel in the page viewer, passing the cell index and
 * folder.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.SdCardMainActivity;

/**
 * Grid item click listener; {@code kind} 1 opens the tapped page of a downloaded novel
 * (SdCardMainActivity) in SdCardImageVActivity.
 */
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    public final Object target;
    public final int kind;

    public ItemClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            default:
                // Every kind takes the default branch, so the target must be an
                // SdCardMainActivity.
                SdCardMainActivity activity = (SdCardMainActivity) target;
                Intent intent = new Intent(activity, SdCardImageVActivity.class);
                // The grid position serves as the page index, so the cells must be in the same
                // order as the viewer's pages.
                intent.putExtra("id", position);
                // Read from a static field, so it must be set before any cell is tapped.
                intent.putExtra("foldername", SdCardMainActivity.folderName);
                activity.startActivity(intent);
        }
    }
}
