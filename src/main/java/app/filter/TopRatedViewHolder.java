/*
 * A row holder for the top-rated list keeps the title, rating bar and rating texts that
 * ItemListAdapter type 0 fills, and on tap starts NovelProfile for that novel through its
 * TopRatingNovelList host.
 */
package app.filter;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.velvonia.novelscollectionurdu.ratingnovel.TopRatingNovelList;

import androidx.recyclerview.widget.RecyclerView;

import model.NovelItem;

import java.util.logging.Level;

public final class TopRatedViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Set by ItemListAdapter; onClick casts it to TopRatingNovelList and uses it as the Context
     * for toasts and the Intent.
     */
    public TopRatedListener list;
    public TextView nameView;
    public TextView ratingText, ratingCount;
    public RatingBar ratingBar;

    public TopRatedViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onClick(View v) {
        TopRatedListener listener=list;
        // getAdapterPosition returns -1 (NO_POSITION) while the holder is unbound or a layout is
        // pending; the range check below turns that into a toast.
        int position = getAdapterPosition();
        TopRatingNovelList list=(TopRatingNovelList) listener;
        // The position indexes the adapter's shown (possibly filtered) rows.
        if (list.adapter == null || position < 0 || position >= list.adapter.visibleItems.size()) {
            Toast.makeText(list, "Invalid selection", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            NovelItem item = (NovelItem) list.adapter.visibleItems.get(position);
            Intent intent = new Intent(list, NovelProfile.class);
            intent.putExtra("name", item.name);
            intent.putExtra("Ndata", item.data);
            intent.putExtra("Nid", item.novelId);
            // Carries the row's position among the shown rows, e.g. 2 for the third row after
            // filtering, whatever its index in the full list.
            intent.putExtra("id", position);
            // Carries the same value as the name extra.
            intent.putExtra("wwname", item.name);
            list.startActivity(intent);
        } catch (Exception e) {
            TopRatingNovelList.LOGGER.log(Level.SEVERE, "Error opening novel profile", e);
            Toast.makeText(list, "Failed to open novel", Toast.LENGTH_SHORT).show();
        }
    }
}
