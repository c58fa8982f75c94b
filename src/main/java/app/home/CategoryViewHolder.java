/*
 * Holds one category grid cell; its three view fields start null until HomeSectionAdapter looks
 * them up right after inflation.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder extends RecyclerView.ViewHolder
{
    public CardView categoryCard;
    public ImageView categoryIcon;
    public TextView categoryName;
    public CategoryViewHolder(View itemView) {
        super(itemView);
    }


}
