/*
 * Lists requested novels. Every row uses a bare EmptyHolder, and its name and author views are
 * looked up during binding. Binding also sets a tap handler that opens ReqNovelDetail with that
 * novel's name and detail text. The adapter stores the caller's list itself, so the row count
 * tracks that list.
 */
package app.ui.pages;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.firebase.ReqNovelDetail;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List items;

    public ProfileAdapter(AppCompatActivity owner, ArrayList list, String str) {
        super();
        this.items = list;
        str.replace(".", "_");
    }

    @Override
    public final int getItemCount() {
        // The count comes straight from the caller's list, so an empty list shows no rows.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder below, so this cast always finds an
        // EmptyHolder.
        EmptyHolder emptyHolder = (EmptyHolder) viewHolder;
        // An out-of-range i throws IndexOutOfBoundsException.
        Object item = this.items.get(i);
        // Each row is a requested novel: its name and author
        models.NovelItem novel = (models.NovelItem) item;
        ((TextView) emptyHolder.itemView.findViewById(R.id.tvNovelName)).setText(novel.novelName);
        ((TextView) emptyHolder.itemView.findViewById(R.id.tvAuthorName)).setText(novel.authorName);
        // A tap opens the request's own detail screen.
        emptyHolder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), ReqNovelDetail.class)
                .putExtra("novelname", novel.novelName).putExtra("noveldetail", novel.novelDetail)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Each new row gets a fresh holder with no cached views, which is why binding looks up
        // tvNovelName and tvAuthorName every time.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fbuser_profile_item, viewGroup, false);
        EmptyHolder emptyHolder = new EmptyHolder(viewInflate);
        return emptyHolder;
    }
}
