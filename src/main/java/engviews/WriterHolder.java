/*
 * Row view holder for the English writer list. A tap reads the writer at the row's position in the
 * host's filtered list and opens WriterNovelsActvty with the writer's id and name. host and
 * titleView are filled in after construction, and the tap is ignored until host and its adapter
 * exist.
 */
package engviews;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;
import com.velvonia.novelscollectionurdu.engnovcollection.WritersLV;

import model.WriterItem;

/** English writer row; a tap lists that writer's novels (WriterNovelsActvty, check 1). */
public final class WriterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleView;
    public WritersLV host;

    public WriterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // A NO_POSITION (-1) or out-of-range position, for example after filtering shortened the
        // list, drops the tap.
        if (host == null || host.adapter == null || position < 0
                || position >= host.adapter.visibleItems.size()) {
            return;
        }
        WriterItem writer = (WriterItem) host.adapter.visibleItems.get(position);
        Intent intent = new Intent(host, WriterNovelsActvty.class);
        intent.putExtra("authid", writer.id);
        intent.putExtra("name", writer.name);
        // Category rows send check 0 under the same authid key, so this 1 marks the id as a writer
        // id.
        intent.putExtra("check", 1);
        host.startActivity(intent);
    }
}
