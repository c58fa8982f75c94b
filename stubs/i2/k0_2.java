// Stand-in for RecyclerView.LayoutParams with its decor insets (obfuscated name i2.k0_2); no job of the app reaches it.
package i2;

import android.graphics.Rect;
import android.view.ViewGroup;

public class k0_2 extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public k0_2(int width, int height) {
        super(width, height);
    }
}
