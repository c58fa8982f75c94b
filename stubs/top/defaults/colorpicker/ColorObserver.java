// Stand-in for top.defaults.colorpicker.ColorObserver (colorpicker library, not served): told of each colour change of a ColorPickerView.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
