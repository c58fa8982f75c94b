/*
 * Row view holder for the English category list. On a tap it reads the category at the row's
 * adapter position from the host screen's filtered list and opens WriterNovelsActvty with that
 * category's id and name. host and titleView are public fields set after construction, and a tap
 * does nothing until host and its adapter exist.
 */
package engviews;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvonia.novelscollectionurdu.engnovcollection.EngCategories;
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;

import model.CategoryEntry;

/** English category row; a tap lists that category's novels (WriterNovelsActvty, check 0). */
public final class EngCategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleView;
    public EngCategories host;

    public EngCategoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // getAdapterPosition is NO_POSITION (-1) while a row is being removed or rebound, and
        // visibleItems can shrink under filtering; either case drops the tap instead of throwing.
        if (host == null || host.categoryAdapter == null || position < 0
                || position >= host.categoryAdapter.visibleItems.size()) {
            return;
        }
        // visibleItems is the filtered list, so the position maps to the row the user sees.
        CategoryEntry entry = (CategoryEntry) host.categoryAdapter.visibleItems.get(position);
        Intent intent = new Intent(host, WriterNovelsActvty.class);
        intent.putExtra("authid", entry.id);
        intent.putExtra("name", entry.name);
        // WriterHolder sends a writer id under the same authid key with check 1, so check is what
        // tells the two ids apart.
        intent.putExtra("check", 0);
        host.startActivity(intent);
    }
}
