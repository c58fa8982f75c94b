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
                if (activity.destroyed || activity.addCommentContainer == null) {
                    return;
                }
                activity.adManager = new com.google.android.gms.ads.AdView(activity);
                activity.adManager.setAdUnitId(activity.getString(new java.util.Random().nextInt(2) == 1
                        ? com.velvonia.novelscollectionurdu.R.string.adoptiv_bnner_ad
                        : com.velvonia.novelscollectionurdu.R.string.adoptiv_bnner_ad_id));
                activity.addCommentContainer.removeAllViews();
                activity.addCommentContainer.addView(activity.adManager);
                android.util.DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                float width = activity.addCommentContainer.getWidth() == 0 ? metrics.widthPixels : activity.addCommentContainer.getWidth();
                activity.adManager.setAdSize(com.google.android.gms.ads.AdSize
                        .getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (width / metrics.density)));
                activity.adManager.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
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
