// Stand-in for Material SwipeDismissBehavior internals (members not public in the served Material 1.4.0); no job of the app reaches it.
package swipe;

import android.view.View;

public abstract class SwipeDismissInternals {
    public int e;
    public Listener b;

    public abstract boolean w(View view);

    /** The dismiss listener. */
    public interface Listener {
        void B(View view);
    }
}
