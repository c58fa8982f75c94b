// Stand-in for Material's MaterialShapeDrawable interpolation (invented name); no job of the app reaches it.
package app.shape;

public class SheetDrawable {
    public float progress;

    public void setProgress(float progress) {
        // Only stores the value, while MaterialShapeDrawable's setInterpolation also redraws when
        // it changes.
        this.progress = progress;
    }
}
