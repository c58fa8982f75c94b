// Stand-in for the QuadFlask colour picker's ColorPickerView update Runnable (not served; invented name): redraws the picker.
package widget;

public final class PickerUpdate implements Runnable {
    public final picker.HsvColorPicker picker;
    public final int kind;

    public PickerUpdate(picker.HsvColorPicker picker, int kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public void run() {
        picker.invalidate();
    }
}
