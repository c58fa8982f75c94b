/*
 * Dialog button listener that reads the colour currently chosen in the holder's picker view and
 * passes it to the router.
 */
package core;

import android.content.DialogInterface;

import app.image.DatabaseHelper;
import dispatch.Router;
import picker.HsvColorPicker;

/** OK of the Quaronix background colour dialog: hands the picker's colour to the Router (kind 11). */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final DatabaseHelper holder;
    public final Router router;

    public ConfirmListener(DatabaseHelper holder, Router router) {
        this.holder = holder;
        this.router = router;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast requires pickerView to be an HsvColorPicker; any other view throws
        // ClassCastException here.
        router.onColorSelected(((HsvColorPicker) holder.pickerView).getSelectedColor());
    }
}
