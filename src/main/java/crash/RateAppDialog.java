package crash;

import android.app.Activity;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

/**
 * The "rate this app" prompt of the page grid: counts launches and days through the android-rate
 * library and shows its dialog once both minimums are met (or at once with forceShow).
 */
public final class RateAppDialog {
    public final Activity activity;
    public OnClickButtonListener listener;
    public boolean forceShow;
    public long minLaunches;
    public long minDays;
    /** When set, this dialog is shown instead of the library's own one. */
    public android.app.AlertDialog.Builder dialogBuilder;

    public RateAppDialog(Activity activity) {
        this.activity = activity;
    }

    public void showIfNeeded() {
        AppRate rate = AppRate.with(activity)
                .setLaunchTimes((int) minLaunches)
                .setInstallDays((int) minDays)
                .setOnClickButtonListener(listener);
        rate.monitor();
        if (dialogBuilder != null) {
            if (forceShow || rate.shouldShowRateDialog()) dialogBuilder.show();
        } else if (forceShow) {
            rate.showRateDialog(activity);
        } else {
            AppRate.showRateDialogIfMeetsConditions(activity);
        }
    }
}
