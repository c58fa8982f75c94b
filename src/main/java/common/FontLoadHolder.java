/*
 * Shared progress-dialog holder and listener in one class. The static accessors all return one
 * instance, created lazily with kind -1, which matches no case in any callback. Instances built
 * with a target and a kind route search text, rewarded-ad results and image-load progress to the
 * screen or row held in target. Every show first dismisses the dialog held before, so at most one
 * dialog is tracked at a time.
 */
package common;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.velvonia.novelscollectionurdu.BimageActivity;

import app.reader.ImageViewHolder;
import imageloader.SizeReadyCallback;

/**
 * Two roles under one name. As a singleton (getInstance(), get(), create()) it holds the one
 * loading ProgressDialog that the list screens show and hide. As a (target, kind) callback it is
 * the search listener, reward listener or image-progress listener its caller needs; each kind
 * casts target to its caller's type.
 */
public final class FontLoadHolder implements SearchView.OnQueryTextListener, OnUserEarnedRewardListener,
        ImageLoadingProgressListener, SizeReadyCallback {

    private static FontLoadHolder instance;

    public final Object target;
    public final int kind;
    /**
     * The tracked dialog of the shared instance; null when none is open or when showing failed.
     */
    public ProgressDialog dialog;

    public FontLoadHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Synchronized so two threads cannot each create an instance; get() and create() simply return
     * this one.
     */
    public static synchronized FontLoadHolder getInstance() {
        if (instance == null) {
            instance = new FontLoadHolder(null, -1);
        }
        return instance;
    }

    public static FontLoadHolder get() {
        return getInstance();
    }

    public static FontLoadHolder create() {
        return getInstance();
    }

    /** Shows a new loading dialog, closing any one still open. */
    public void show(Context context, String title, String message) {
        dismiss();
        try {
            // The dialog is indeterminate and not cancellable, so Back cannot close it and only
            // dismiss() removes it. Showing throws when the context's window is gone, for example
            // a finishing activity; the field is then left null.
            dialog = ProgressDialog.show(context, title, message, true, false);
        } catch (Exception e) {
            Log.e("FontLoadHolder", "Error showing progress dialog", e);
            dialog = null;
        }
    }

    public void showProgress(Context context, String title, String message) {
        show(context, title, message);
    }

    public void showLoading(Context context, String title, String message) {
        show(context, title, message);
    }

    public void dismiss() {
        // The field is cleared before closing, so a failed dismiss still leaves the holder empty,
        // and a second call does nothing.
        ProgressDialog d = dialog;
        dialog = null;
        if (d != null) {
            try {
                if (d.isShowing()) d.dismiss();
            } catch (Exception e) {
                Log.e("FontLoadHolder", "Error dismissing progress dialog", e);
            }
        }
    }

    public void dismissProgress() {
        dismiss();
    }

    public void hideProgress() {
        dismiss();
    }

    public void release() {
        dismiss();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling; the filtering
        // happens as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        switch (kind) {
            case 23: {
                // NewUpvels: filter the recent-novels list
                com.velvonia.novelscollectionurdu.activities.NewUpvels host =
                        (com.velvonia.novelscollectionurdu.activities.NewUpvels) target;
                // Each change refilters the adapter. Text typed before the adapter exists is
                // ignored, so the list stays unfiltered until the next change.
                if (host.novelAdapter != null) host.novelAdapter.getFilter().filter(newText);
                return true;
            }
            case 27: {
                // Categ0: filter the category list
                com.velvonia.novelscollectionurdu.categories.Categ0 host =
                        (com.velvonia.novelscollectionurdu.categories.Categ0) target;
                if (host.adapter != null) host.adapter.getFilter().filter(newText);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        switch (kind) {
            case 24: {
                // NovelProfile download FAB: the reward opens the saved novel or the page-range sheet
                com.velvonia.novelscollectionurdu.activities.NovelProfile p =
                        ((app.novel.NovelProfileClickListener) target).profile;
                // The ad is dropped once its reward is given, since a rewarded ad can be shown
                // only once.
                p.rewardedAd = null;
                // The offline copy lives at <filesDir>/IgData/<novelName>. If it already exists
                // the reader opens it; otherwise the page-range sheet is shown.
                p.pendingName = p.getFilesDir() + "/IgData/" + p.novelName;
                p.offlineFile = new java.io.File(p.pendingName);
                if (p.offlineFile.exists()) {
                    android.content.Intent intent = new android.content.Intent(p,
                            com.velvonia.novelscollectionurdu.SdCardMainActivity.class);
                    intent.putExtra("name", p.novelName);
                    p.startActivity(intent);
                } else {
                    p.showDownloadPagesSheet();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int current, int total) {
        switch (kind) {
            // The bar shows a rounded percentage: 37 of 120 gives round(30.83) = 31. A total of 0
            // is skipped so there is no division by zero.
            case 17:
                // BimageActivity page (UIL): the spinner shows the percentage loaded.
                if (total > 0 && ((BimageActivity) target).progressBar != null) {
                    ((BimageActivity) target).progressBar.setProgress(Math.round(current * 100f / total));
                }
                break;
            default:
                break;
        }
    }

    /** Kind 19: progress of a downloaded-page thumbnail (app.image.DatabaseHelper kind 20 loader). */
    @Override
    public void onSizeReady(int progress, int total) {
        switch (kind) {
            // Both holder kinds use the same formula; 3 of 4 gives 75.
            case 21:
                // PageGridAdapter cell (MainActivity page grid): the page image's progress
                if (total > 0) {
                    ((app.ui.pages.PageGridHolder) target).progressBar.setProgress(Math.round(progress * 100f / total));
                }
                break;
            case 19:
                if (total > 0) {
                    ((ImageViewHolder) target).progressBar.setProgress(Math.round(progress * 100f / total));
                }
                break;
            default:
                break;
        }
    }
}
