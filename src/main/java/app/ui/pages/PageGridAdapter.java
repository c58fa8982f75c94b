/*
 * Turns a list of PageItem records into grid cells, each showing a page label and an image loaded
 * by URL through one shared DatabaseHelper. onCreateViewHolder inflates a cell, caches its views
 * on a PageGridHolder and gives it the host, so taps reach the activity. onBindViewHolder then
 * fills those cached views, which is why a cell must be created before it is bound. A ResultFilter
 * built over this adapter is also exposed, and an untouched copy of the starting rows is kept
 * beside the live list.
 */
package app.ui.pages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.filter.ResultFilter;
import app.image.DatabaseHelper;
import common.FontLoadHolder;
import model.PageItem;
import app.ui.host.DelegateHolder;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.activities.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class PageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Live rows shown in the grid: this is the caller's own list, not a copy, so edits to it
     * appear once the adapter is notified.
     */
    public final List items;
    public final ArrayList backupItems;
    public final DelegateHolder host;
    public final Filter filter = new ResultFilter(this, 1);

    @Override
    public final Filter getFilter() {
        return this.filter;
    }
    public Animation bounceAnimation;
    public final DatabaseHelper imageLoader;

    public PageGridAdapter(
            MainActivity activity,
            ArrayList list,
            DelegateHolder delegateHolder) {
        super();
        this.items = list;
        // Snapshot of the starting rows, taken at construction; later edits to items do not reach
        // it.
        this.backupItems = new ArrayList(list);
        this.host = delegateHolder;

        this.imageLoader = new DatabaseHelper(activity, 20);

    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(
            RecyclerView.ViewHolder viewHolder,
            int position) {
        PageGridHolder holder = (PageGridHolder) viewHolder;
        // Every row must be a PageItem, or this cast throws ClassCastException. For example, a
        // sort value of 3 shows the label "Page 3".
        PageItem currentItem = (PageItem) items.get(position);

        TextView tv = holder.titleView;
        ImageView image = holder.imageView;

        // Set text
        tv.setText("Page " + currentItem.sort);

        // Load image
        String imageUrl = currentItem.url;

        // A null URL and an empty URL both take the error branch.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // New wrappers around this holder are built on every bind and passed to the loader
            // along with the URL and the target view.
            DelegateHolder progressHolder = new DelegateHolder(holder,25);
            FontLoadHolder fontLoadHolderCopy = new FontLoadHolder(holder,21);
            imageLoader.displayImage(imageUrl,image,progressHolder ,fontLoadHolderCopy );
        } else {
            // No valid URL, show error immediately
            holder.progressBar.setVisibility(View.GONE);
            image.setImageResource(R.drawable.error);
        }

        // Apply animation
        image.startAnimation(bounceAnimation);
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.aa_gridview_item, parent, false);

        // Load the animation once and reuse it
        if (bounceAnimation == null) {
            // One animation object is shared by every row. Binding depends on it, and a cell is
            // always created before it is bound, so it is never null there.
            bounceAnimation = AnimationUtils.loadAnimation(parent.getContext(), R.anim.listviewbounce);
        }
        // View lookups happen once per holder here, so binding avoids repeated findViewById calls.
        PageGridHolder holder = new PageGridHolder(itemView);
        holder.imageView = (ImageView) itemView.findViewById(R.id.phone);
        holder.titleView = (TextView) itemView.findViewById(R.id.text);
        holder.progressBar = (ProgressBar) itemView.findViewById(R.id.progress);

        // The holder handles clicks and reaches the activity through the host
        holder.owner = this.host;
        itemView.setOnClickListener(holder);
        return holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        PageGridHolder holder = (PageGridHolder) viewHolder;
    }
}
