/*
 * Runnable that carries one int. For kind 1 it writes that int as the progress of
 * AndroidLoadImageFromURLActivity's loading bar; other kinds do nothing.
 */
package j0;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;

/**
 * R8-merged runnable posted to the UI thread. Kind 1: shows the page image's load progress
 * (percent) on the reader's loading bar; source is the z6.i_2 progress callback (kind 17).
 */
public final class j implements Runnable {
    public final int value;
    public final int kind;
    public final Object source;

    public j(int value, int kind, Object source) {
        this.value = value;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // The screen is reached through the source's target, so source must be a z6.i_2
                // whose target is that activity, or the casts throw.
                AndroidLoadImageFromURLActivity activity = (AndroidLoadImageFromURLActivity) ((z6.i_2) source).target;
                // A bar that is not set up is skipped. The value is applied unchanged, so the
                // sender must already have scaled it to the bar's range.
                if (activity.loadingBar != null) {
                    activity.loadingBar.setProgress(value);
                }
                return;
            }
            default:
                return;
        }
    }
}
