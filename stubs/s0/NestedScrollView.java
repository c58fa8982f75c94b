// Stand-in for a newer androidx core NestedScrollView's fling internals (fling j, scroller d, getVerticalScrollFactorCompat; not in the served core 1.6.0); no job reaches it.
package s0;

import android.content.Context;
import android.widget.OverScroller;

public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public final OverScroller d;

    public NestedScrollView(Context context) {
        super(context);
        d = new OverScroller(context);
    }

    public void j(int velocityY) {
        fling(velocityY);
    }

    /**
     * Fixed at 1 here; the library reads the theme's list item height in pixels.
     */
    public float getVerticalScrollFactorCompat() {
        return 1f;
    }
}
