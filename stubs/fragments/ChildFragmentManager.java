// Stand-in for androidx fragment FragmentManager (invented name); no job of the app reaches it.
package fragments;

import android.os.Bundle;

public class ChildFragmentManager {
    public StateHolder stateHolder;

    /** Restores saved state into the manager. */
    public interface StateHolder {
        void restoreState(Bundle state);
    }
}
