/*
 * Configures android-rate from the public fields and records this launch with monitor(). It then
 * shows one of three dialogs: the caller's AlertDialog, the library's dialog regardless of its
 * conditions, or the library's dialog only when they are met. With a supplied builder, this object
 * becomes the listener of all three buttons, and onClick records the user's choice in the
 * library's preferences.
 */
package crash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

/**
 * The "rate this app" prompt of the page grid: counts launches and days through the android-rate
 * library and shows its dialog once both minimums are met (or at once with forceShow).
 */
public final class RateAppDialog implements View.OnClickListener {
    public final Activity activity;
    public OnClickButtonListener listener;
    public boolean forceShow;
    public long minLaunches;
    public long minDays;
    /** When set, this dialog is shown instead of the library's own one. */
    public android.app.AlertDialog.Builder dialogBuilder;
    /** The builder's dialog once shown; its buttons come to onClick. */
    public AlertDialog shown;

    public RateAppDialog(Activity activity) {
        this.activity = activity;
    }

    public void showIfNeeded() {
        // The fields are read here, so they must be set before this call.
        AppRate rate = AppRate.with(activity)
                .setLaunchTimes((int) minLaunches)
                .setInstallDays((int) minDays)
                .setOnClickButtonListener(listener);
        rate.monitor();
        if (dialogBuilder != null) {
            if (forceShow || rate.shouldShowRateDialog()) {
                // The callers leave the buttons' listeners null: the prompt gives them their meaning
                shown = dialogBuilder.show();
                // getButton returns the buttons only once the dialog is shown, so the listeners
                // are attached afterwards. A View listener also stops the dialog from closing on
                // its own, which is why onClick dismisses it.
                shown.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(this);
                shown.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(this);
                shown.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(this);
            }
        } else if (forceShow) {
            rate.showRateDialog(activity);
        } else {
            AppRate.showRateDialogIfMeetsConditions(activity);
        }
    }

    /**
     * As android-rate's own dialog does: Rate opens the store page and stops the prompt, No Thanks
     * stops it, Remind me later postpones it.
     */
    @Override
    public void onClick(View button) {
        shown.dismiss();
        if (button == shown.getButton(AlertDialog.BUTTON_NEUTRAL)) {
            // android-rate's remind record (its PreferenceHelper.setRemindInterval is not public)
            activity.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit()
                    .putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
            return;
        }
        if (button == shown.getButton(AlertDialog.BUTTON_POSITIVE)) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        // Rate and No Thanks both reach this line and turn off future prompts; only the neutral
        // button returns earlier.
        AppRate.with(activity).setAgreeShowDialog(false);
    }
}
