// Stand-in for the QuadFlask colour picker's R.styleable.ColorPickerPreference (not served; invented name): with no attributes set every index reads its default.
package picker;

public final class PickerStyleable {
    public static final int[] attrs = new int[11];

    private PickerStyleable() {
    }
}
