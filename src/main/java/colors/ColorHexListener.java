/*
 * Mirrors each colour the picker reports into the popup's indicator background and its hex label,
 * so the user sees the value before pressing Choose.
 */
package colors;

import android.view.View;
import android.widget.TextView;

import app.reader2.MultiTypeHandler;
import top.defaults.colorpicker.ColorObserver;

/** Shows the colour under the finger in the popup's indicator and hex label. */
public final class ColorHexListener implements ColorObserver {
    public final MultiTypeHandler holder;
    public final View indicator;
    public final TextView hexView;

    public ColorHexListener(MultiTypeHandler holder, View indicator, TextView hexView) {
        this.holder = holder;
        this.indicator = indicator;
        this.hexView = hexView;
    }

    @Override
    public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
        // Runs for every report whatever fromUser and shouldPropagate say, changes the user did
        // not make included.
        indicator.setBackgroundColor(color);
        hexView.setText(MultiTypeHandler.colorToHex(color));
    }
}
