// Stand-in for androidx cardview's RoundRectDrawable state (invented name); no job of the app reaches it.
package app.cardview;

import android.graphics.Rect;

public class RoundRectDrawable {
    public float padding;
    public float radius;
    public boolean insetForPadding;
    public boolean insetForRadius;
    public final Rect bounds = new Rect();
    public int invalidations;

    public void updateBounds(Rect newBounds) {
        if (newBounds != null) {
            bounds.set(newBounds);
        }
    }

    public void invalidateSelf() {
        invalidations++;
    }
}
