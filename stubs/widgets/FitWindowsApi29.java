// Stand-in for AppCompat ViewUtils computeFitSystemWindows (API 29, invented name); no job of the app reaches it.
package widgets;

import android.graphics.Rect;
import android.view.View;

public abstract class FitWindowsApi29 {
    /**
     * Empty: insets stay unchanged, unlike AppCompat's ViewUtils.
     */
    public static void compute(View view, Rect inoutInsets, Rect outLocalInsets) {}
}
