// Stand-in for androidx core's WindowInsetsControllerCompat API 30 implementation (internal name); no job reaches it.
package insets;

import android.view.View;

public class InsetsHelper {
    public View view;
    public final int kind;

    public InsetsHelper(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }
}
