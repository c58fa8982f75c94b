/*
 * Adapter for two lists, chosen by constructor: the no-argument form shows recent-novel cards
 * (viewType 0), and the Context-and-comments form shows comment rows (1). A recent card shows the
 * title, defers cover loading to TaskRunnable, and opens the novel through
 * DashboardItemClickListener. It also fills its rating bar from a NovelRating query started on
 * every bind. A comment row shows the message, plus the author with a formatted date.
 */
package app.home;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseQuery;

import comments.Comment;
import comments.CommentViewHolder;
import model.NovelItem;
import androidx.recyclerview.widget.RecyclerView;
import app.filter.TaskRunnable;
import app.image.RatingCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class RecentNovelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewType;


    /**
     * Comment mode; the given Context is used to inflate each row.
     */
    public RecentNovelAdapter(Context context, ArrayList<Comment> comments) {
        viewType=1;
        this.context = context;
        this.items = comments;
    }

    @Override
    public int getItemCount() {return switch (viewType) {
        case 0-> items.size();
        default-> items.size();
    };
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        View view;
        switch (viewType) {
            case 0 -> {
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recent_novel, parent, false);
                RecentNovelViewHolder holder = new RecentNovelViewHolder(view);
                holder.novelCard = (CardView) view.findViewById(R.id.novelCard);
                holder.novelCover = (ImageView) view.findViewById(R.id.novelCover);
                holder.novelTitle = (TextView) view.findViewById(R.id.novelTitle);
                holder.novelRating = (RatingBar) view.findViewById(R.id.novelRating);
                return holder;
            }
            default -> {
                view = LayoutInflater.from(context).inflate(R.layout.commentsitem, parent, false);
                CommentViewHolder commentHolder = new CommentViewHolder(view);
                commentHolder.messageBody = (TextView) view.findViewById(R.id.message_body);
                commentHolder.userName = (TextView) view.findViewById(R.id.uname);
                commentHolder.avatar = view.findViewById(R.id.avatar);
                return commentHolder;
            }
        }

    }

    // Holds novels for the recent list, comments for the comment list
    public ArrayList items;

    /**
     * Recent-novel mode: items must be set before the list is shown, while context is not needed
     * because rows inflate from the parent.
     */
    public RecentNovelAdapter() {viewType=0;}


    public Context context;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {
        switch (viewType) {
            case 0 -> {

                RecentNovelViewHolder holder = (RecentNovelViewHolder) holder2;
                NovelItem novel = (NovelItem) items.get(position);

                // Set novel title
                holder.novelTitle.setText(novel.name);

                // Load cover image
                holder.novelCover.post(new TaskRunnable(this,holder,novel,1));


                // Click listener for the entire card
                holder.novelCard.setOnClickListener(new DashboardItemClickListener(this,position,1));

                // Load and display rating
                String novelName =novel.name;

                RatingBar novelRating = holder.novelRating;
                // A new query runs on every bind, including rebinds while scrolling, and
                // RatingCallback kind 0 gets the rating rows for this title along with the bar to
                // fill.
                ParseQuery query = ParseQuery.getQuery("NovelRating");
                query.whereEqualTo("novelName", novelName);
                query.findInBackground(new RatingCallback(novelRating,0));

            }
            default -> {
                CommentViewHolder holder=(CommentViewHolder)holder2;
                TextView uname = holder.userName;

                TextView mess = holder.messageBody;

                ArrayList<Comment> vVList = items;

                if (vVList.isEmpty()) {
                    mess.setText("Be the first to comment on this novel");
                    uname.setVisibility(View.GONE);
                    View host=holder.avatar;
                    host.setVisibility(View.GONE);
                } else {

                    // Two single quotes print one literal apostrophe before the year, and the
                    // pattern is rebuilt on every bind using the default locale.
                    SimpleDateFormat long_date_format =new SimpleDateFormat("EEE, MMM d, ''yyyy");


                    mess.setText(vVList.get(position).message);
                    // The name line is built from the author, the text " at " and the formatted
                    // comment date.
                    uname.setText(Html.fromHtml("<b>" + vVList.get(position).author + "</b>")+ " at " + long_date_format.format(vVList.get(position).date));
                }
            }
        }

    }

}
