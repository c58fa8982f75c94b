/*
 * Holds the views of one novel cell and forwards taps to the hosting screen by adapter position.
 */
package writers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import listeners.NovelClickListener;

/** English novel cell (HomeSectionAdapter type 1); a tap hands the position to the host screen. */
public final class WriterNovelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView novelImage;
    public TextView novelName;
    public TextView novelAuthor;
    /**
     * This must be set to an activity that implements NovelClickListener before a tap arrives, or
     * onClick fails the cast.
     */
    public AppCompatActivity host;

    public WriterNovelViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onClick(View view) {
        ((NovelClickListener) host).openNovel(getAdapterPosition());
    }
}
