/*
 * Opens the pages of the tapped poetry book. It reads the name shown at the tapped position and
 * searches the full poems list for the first row with that name, then passes its name, shown
 * position, Ndata and Nid to the next screen. If no row matches, nothing happens.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.parse.ParseObject;
import com.velvonia.novelscollectionurdu.poetry.PoetryActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryMainActivity;

/**
 * Row of the poetry book list (kind 4, PoetryActivity): opens the book's pages with name, id,
 * Ndata and Nid of the tapped book (looked up by the shown name, so a search filter keeps it right).
 */
public final class PoetryItemClickListener implements AdapterView.OnItemClickListener {
    public final PoetryActivity activity;
    public final int kind;

    public PoetryItemClickListener(PoetryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads from the adapter rather than the poems list, because the shown list can be a
        // filtered subset in a different order.
        String name = activity.adapter.getItem(position);
        for (ParseObject poem : activity.poems) {
            // With duplicate names, the first match in poems wins.
            if (name != null && name.equals(poem.getString("name"))) {
                Intent intent = new Intent(activity, PoetryMainActivity.class);
                intent.putExtra("name", name);
                // This is the position in the shown list, not the index in poems.
                intent.putExtra("id", position);
                intent.putExtra("Ndata", poem.getString("Ndata"));
                intent.putExtra("Nid", poem.getInt("Nid"));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
