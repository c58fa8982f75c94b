/*
 * Dialog button listener with an empty onClick, so pressing the button runs nothing beyond the
 * dialog's own handling, whatever kind holds.
 */
package core;

import android.content.DialogInterface;

/**
 * "Resume" button of a database download dialog (kinds 1 EngAllNovels, 2 EngCategories,
 * 3 WritersLV, 5 QuaronixPoets). Like TapHandler's Resume buttons it has no action of its own:
 * the button is only enabled again after a failed transfer.
 */
public final class DialogCancelAction implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCancelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
