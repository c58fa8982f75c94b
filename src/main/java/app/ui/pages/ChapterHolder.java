/*
 * Row holder that finds a title and a subtitle TextView once, then forwards taps on the whole row
 * to a ChapterListener as the row's adapter position.
 */
package app.ui.pages;

import android.view.View;
import android.widget.TextView;

import com.velvonia.novelscollectionurdu.R;

import androidx.recyclerview.widget.RecyclerView;

public final class ChapterHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final TextView titleText;
    public final TextView subtitleText;
    public final ChapterListener listener;

    public ChapterHolder(View itemView, ChapterListener listener) {
        super(itemView);
        titleText = itemView.findViewById(R.id.text);
        subtitleText = itemView.findViewById(R.id.textView2);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Returns -1 (RecyclerView.NO_POSITION) while the row is being removed or layout is
        // pending, so those taps are dropped.
        int pos = getAdapterPosition();
        if (pos != -1) listener.onChapterClick(pos);
    }
}
