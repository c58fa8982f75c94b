/*
 * Handles a dialog button by closing the dialog and then finishing the screen that showed it.
 */
package app.core;

import android.content.DialogInterface;

import com.velvonia.novelscollectionurdu.SdCardListActivity1;

/**
 * Dialog button listener; {@code kind} 3 is the OK of the empty downloads notice: it closes the
 * notice and leaves the downloads screen, so the user can go and download a novel.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every kind falls to default, so the target must be an SdCardListActivity1 or the cast
        // throws.
        switch (kind) {
            default:
                // The dialog is dismissed before the activity finishes, so it is not left attached
                // to a closing window.
                dialog.dismiss();
                ((SdCardListActivity1) target).finish();
        }
    }
}
