/*
 * RecyclerView holder whose three view fields start out null; the constructor looks none of them
 * up, so the code that binds the row must assign them first.
 */
package comments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A comment row (commentsitem): message, author line and avatar; RecentNovelAdapter fills the fields. */
public final class CommentViewHolder extends RecyclerView.ViewHolder {
    public TextView messageBody;
    public TextView userName;
    public View avatar;

    public CommentViewHolder(View itemView) {
        super(itemView);
    }
}
