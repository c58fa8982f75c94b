/*
 * Opens NovelProfile for a tapped Categ1 row. It looks up the novel's Ndata and Nid among the
 * host's cached Parse rows by name and passes them along with the row's name, its position and the
 * category name.
 */
package categoryviews;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.parse.ParseObject;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.velvonia.novelscollectionurdu.categories.Categ1;

import model.NovelEntry;

/** Novel row of Categ1; a tap opens NovelProfile with the row's Parse data class and id. */
public final class SubCategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleView;
    public TextView subtitleView;
    /**
     * Set by the caller after construction; onClick checks it and its adapter before use.
     */
    public Categ1 host;

    public SubCategoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (host == null || host.novelAdapter == null || position < 0
                || position >= host.novelAdapter.visibleItems.size()) {
            return;
        }
        NovelEntry entry = (NovelEntry) host.novelAdapter.visibleItems.get(position);
        // These defaults are used when no cached row matches: the entry's tag as data and Nid 0.
        String data = entry.tag;
        int nid = 0;
        // Every element of novelCache must be a ParseObject or the cast throws.
        for (Object o : host.novelCache) {
            ParseObject obj = (ParseObject) o;
            // The first row with the same name wins, and a null entry name never matches, so the
            // defaults stay.
            if (entry.name != null && entry.name.equals(obj.getString("name"))) {
                data = obj.getString("Ndata");
                nid = obj.getInt("Nid");
                break;
            }
        }
        Intent intent = new Intent(host, NovelProfile.class);
        intent.putExtra("name", entry.name);
        intent.putExtra("Ndata", data);
        intent.putExtra("Nid", nid);
        intent.putExtra("id", position);
        intent.putExtra("wwname", host.categoryName);
        host.startActivity(intent);
    }
}
