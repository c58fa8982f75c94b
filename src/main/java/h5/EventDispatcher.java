/*
 * One callback object that serves two roles. As a Parse count callback it writes a NovelProfile's
 * comment count into its label. As an image-load callback for SdCardImageVActivity it shows the
 * spinner on start and hands success or failure to ImageLoadCompleteTask. Every switch falls to
 * its default branch, so the cast depends on the interface in use: the count path needs a
 * NovelProfile target, the image paths a SdCardImageVActivity.
 */
package h5;

import android.util.Log;
import android.view.View;

import com.parse.CountCallback;
import com.parse.ParseException;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;

import app.reader.ImageLoadCompleteTask;
import imageloader.ImageCallback;

/**
 * R8-merged (activity, extra, kind) callback. Kind 22: the count of NovelProfile's comments
 * (Parse "AaaComments"), shown in its comment-count label. Kind 15: image-loader callbacks
 * of SdCardImageVActivity's page (extra = url): spinner, and a Glide retry on failure.
 */
public final class EventDispatcher implements CountCallback, ImageCallback {
    public final Object activity;
    public final Object extra;
    public final int kind;

    public EventDispatcher(Object activity, Object extra, int kind) {
        this.activity = activity;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void done(int count, ParseException e) {
        switch (kind) {
            default: {
                NovelProfile profile = (NovelProfile) activity;
                // On error the label keeps its previous text, and only the log records the
                // failure.
                if (e != null) {
                    Log.e("NovelProfile", "Comment count failed", e);
                    return;
                }
                // If the label is not bound, the count is dropped; for example, a count of 12
                // otherwise shows "12 Comments".
                if (profile.commentsCount != null) {
                    profile.commentsCount.setText(count + " Comments");
                }
            }
        }
    }

    @Override
    public void onLoadStarted() {
        switch (kind) {
            default:
                ((SdCardImageVActivity) activity).progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoadSucceeded(String url) {
        switch (kind) {
            default:
                // On success the URL reported by the loader is passed on, with mode 1.
                new ImageLoadCompleteTask(this, url, 1).run();
        }
    }

    @Override
    public void showError(String message) {
        switch (kind) {
            default:
                // On failure the message is not passed on. The URL kept in extra goes to
                // ImageLoadCompleteTask with mode 0, so it works from the original page address.
                new ImageLoadCompleteTask(this, (String) extra, 0).run();
        }
    }
}
