/*
 * Handles MainActivity's dialog buttons, chosen by kind. Kind 0 marks a download as running,
 * dismisses the download dialog and queues MainActivityTask kind 8. Any other kind shows the
 * rewarded ad when one is loaded and not loading, and otherwise falls back to loadPages().
 */
package app.novel;

import android.content.DialogInterface;
import android.util.Log;

import app.dispatch.ListenerDispatcher;

import com.velvonia.novelscollectionurdu.activities.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    // 0: start the download task, otherwise: try the rewarded ad before loading pages
    public final int kind;
    public final MainActivity activity;

    public DialogClickListener(MainActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MainActivity v;
        switch (this.kind) {
            case 0: {
                v = this.activity;
                // The flag is set before the task is queued, so it is already true when the task
                // starts.
                v.downloading.set(true);
                v.dismissDownloadDialog();
                v.executor.execute(new MainActivityTask(v, 8));
                break;
            }
            default: {
                v = this.activity;
                // Every path where the ad is missing, still loading, can't be shown or throws ends
                // in loadPages(), so the pages still open without the ad.
                if (v.rewardedAd != null && !v.rewardLoading.get()) {
                    if (v.rewardedAd != null && v.canUpdateUi()) {
                        try {
                            // After a successful show, the ListenerDispatcher of kind 19 gets the
                            // reward event, and loadPages() is not called here.
                            v.rewardedAd.show(v, new ListenerDispatcher(v, 19));
                            break;
                        } catch (Exception e) {
                            Log.e("MainActivity", "showRewardedAd error", e);
                            v.loadPages();
                            break;
                        }
                    }

                    Log.d("MainActivity", "reward not ready, fallback");
                    v.loadPages();
                } else {
                    v.loadPages();
                }
            }
        }

    }
}
