/*
 * Turns a tap on a Categ0 category row into a Categ1 launch that carries the category name and the
 * row position.
 */
package categoryviews;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvonia.novelscollectionurdu.categories.Categ0;
import com.velvonia.novelscollectionurdu.categories.Categ1;

import model.ParseItem;

/** Category row of Categ0; a tap opens Categ1 for the shown category. */
public final class CategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleView;
    /**
     * Set by the caller after construction, which is why onClick checks it for null.
     */
    public Categ0 host;

    public CategoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        // Is -1 while the row is being removed or before layout has placed it, so the guard below
        // skips such taps.
        int position = getAdapterPosition();
        if (host == null || host.adapter == null || position < 0
                || position >= host.adapter.visibleItems.size()) {
            return;
        }
        ParseItem item = (ParseItem) host.adapter.visibleItems.get(position);
        Intent intent = new Intent(host, Categ1.class);
        intent.putExtra("name", item.name);
        // The position counts rows in visibleItems, so the third visible row sends 2 even when the
        // list is filtered.
        intent.putExtra("id", position);
        host.startActivity(intent);
    }
}
