/*
 * Runs a CommentsActivity task chosen by kind once posted: kind 0 puts a banner into the comment
 * container, kind 2 scrolls the comment list back to the top, and every other kind returns at
 * once.
 */
package callbacks;

import com.velvonia.novelscollectionurdu.comments.CommentsActivity;

/**
 * R8-merged (target, kind) runnable posted by CommentsActivity. Kind 2: after a comment is
 * posted, scrolls the list to the top, where the newest comment is shown.
 */
public final class PostCallback implements Runnable {
    public final Object target;
    public final int kind;

    public PostCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // The banner of CommentsActivity, loaded into its commentsadd container.
                CommentsActivity activity = (CommentsActivity) target;
                // Both branches check destroyed first because the post can run after the screen
                // has gone.
                if (activity.destroyed || activity.addCommentContainer == null) {
                    return;
                }
                // Null is passed as the earlier controller, and the result overwrites adManager.
                activity.adManager = app.novel.BannerLoader.show(activity, activity.addCommentContainer, null);
                return;
            }
            case 2: {
                CommentsActivity activity = (CommentsActivity) target;
                if (!activity.destroyed && activity.commentsList != null) {
                    activity.commentsList.smoothScrollToPosition(0);
                }
                return;
            }
            default:
                return;
        }
    }
}
