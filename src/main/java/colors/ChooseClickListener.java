/*
 * Handles the Choose button of the text colour popup: the popup kept in holder.target is
 * dismissed, then the colour the picker shows at that moment goes to the listener.
 */
package colors;

import android.view.View;
import android.widget.PopupWindow;

import app.reader2.MultiTypeHandler;
import top.defaults.colorpicker.ColorPickerView;

/** "Choose" of the text colour popup: closes the popup and applies the picked colour. */
public final class ChooseClickListener implements View.OnClickListener {
    public final MultiTypeHandler holder;
    public final ColorPickListener listener;
    public final ColorPickerView pickerView;

    public ChooseClickListener(MultiTypeHandler holder, ColorPickListener listener, ColorPickerView pickerView) {
        this.holder = holder;
        this.listener = listener;
        this.pickerView = pickerView;
    }

    @Override
    public void onClick(View v) {
        ((PopupWindow) holder.target).dismiss();
        // Read at click time because ColorPickListener ignores live changes, so only the picker's
        // final position is applied.
        listener.onColorPicked(pickerView.getColor());
    }
}
