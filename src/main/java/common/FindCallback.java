/*
 * Parse find callback whose kind picks the receiving screen. Kind 4 casts target to Categ1 and
 * fills its novel lists. Kind 5 casts target to CommentsActivity and turns each row into a
 * Comment; it passes the list, or the error, to runOnUiThread inside an ActionRunnable. Any other
 * kind is ignored.
 */
package common;

import com.google.common.util.concurrent.ActionRunnable;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.velvonia.novelscollectionurdu.comments.CommentsActivity;

import comments.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * Parse find callback chosen by kind. Kind 5: the comments of CommentsActivity, handed to the UI
 * thread as Comment rows (ActionRunnable 26) or as the error (ActionRunnable 25).
 */
public final class FindCallback implements com.parse.FindCallback<ParseObject> {
    public final Object target;
    public final int kind;

    public FindCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void done(List<ParseObject> objects, ParseException e) {
        switch (kind) {
            case 4: {
                // Categ1: novels of a category into novelCache (rows) and novelItems (shown)
                com.velvonia.novelscollectionurdu.categories.Categ1 activity =
                        (com.velvonia.novelscollectionurdu.categories.Categ1) target;
                // The dialog is dismissed first so it closes on every outcome, including an error
                // or a destroyed screen. On error the old lists stay as they were.
                activity.progressDialog.dismiss();
                if (activity.destroyed || e != null || objects == null) {
                    return;
                }
                activity.novelCache.clear();
                activity.novelCache.addAll(objects);
                activity.novelItems.clear();
                for (ParseObject object : objects) {
                    // Each row maps name to name, Ndata to tag and Nid to nid. getInt yields 0
                    // when Nid is missing.
                    model.NovelEntry entry = new model.NovelEntry();
                    entry.name = object.getString("name");
                    entry.tag = object.getString("Ndata");
                    entry.nid = object.getInt("Nid");
                    activity.novelItems.add(entry);
                }
                activity.setupAdapter();
                return;
            }
            case 5: {
                CommentsActivity activity = (CommentsActivity) target;
                if (activity.destroyed) {
                    return;
                }
                // A null list with no exception also takes this path, so ActionRunnable 25 can
                // receive a null e.
                if (e != null || objects == null) {
                    activity.runOnUiThread(new ActionRunnable(25, activity, e));
                    return;
                }
                // Rows keep the query's order; the fields comments, usr and the creation time fill
                // message, author and date.
                ArrayList<Comment> comments = new ArrayList<>();
                for (ParseObject object : objects) {
                    Comment comment = new Comment();
                    comment.message = object.getString("comments");
                    comment.author = object.getString("usr");
                    comment.date = object.getCreatedAt();
                    comments.add(comment);
                }
                activity.runOnUiThread(new ActionRunnable(26, activity, comments));
                return;
            }
        }
    }
}
