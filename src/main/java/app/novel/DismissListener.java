/*
 * Dialog button handler that only dismisses its dialog, used as Cancel in MainActivity's download
 * dialog.
 */
package app.novel;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
