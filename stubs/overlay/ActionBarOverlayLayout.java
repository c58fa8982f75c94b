// Stand-in for appcompat ActionBarOverlayLayout exposing its obfuscated fields L and y (private in the real class); no job of the app reaches it.
package overlay;

import android.content.Context;
import android.view.ViewPropertyAnimator;

public class ActionBarOverlayLayout extends androidx.appcompat.widget.ActionBarOverlayLayout {
    /**
     * These are new fields of this subclass, so appcompat's own private state never reads or sets
     * them.
     */
    public ViewPropertyAnimator L;
    public boolean y;

    public ActionBarOverlayLayout(Context context) {
        super(context);
    }
}
