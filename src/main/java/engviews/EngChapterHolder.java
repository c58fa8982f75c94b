/*
 * Row view holder for the English chapter list. A tap looks up the chapter at the row's position
 * in the host's filtered list and starts EngNovReadActy. The chapter's content itself, not an id,
 * travels in the intent under "novcontent". A tap before host and its adapter are set, or on a
 * stale position, is ignored.
 */
package engviews;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovReadActy;

import models.Chapter;

/** English chapter row; a tap opens the chapter's text in EngNovReadActy ("novcontent"). */
public final class EngChapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView titleView;
    public EngChapters host;

    public EngChapterHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // Guards against NO_POSITION (-1) and against a position past the end of the filtered list
        // after it shrank.
        if (host == null || host.adapter == null || position < 0
                || position >= host.adapter.visibleItems.size()) {
            return;
        }
        Chapter chapter = (Chapter) host.adapter.visibleItems.get(position);
        Intent intent = new Intent(host, EngNovReadActy.class);
        intent.putExtra("novcontent", chapter.content);
        host.startActivity(intent);
    }
}
