/*
 * Holds one recent-novel card; its card, cover, title and rating fields stay null until
 * RecentNovelAdapter looks them up after inflating item_recent_novel.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final  class RecentNovelViewHolder extends RecyclerView.ViewHolder
{
    public CardView novelCard;
    public ImageView novelCover;
    public TextView novelTitle;
    public RatingBar novelRating;
    public RecentNovelViewHolder(View itemView) {
        super(itemView);
    }
}
