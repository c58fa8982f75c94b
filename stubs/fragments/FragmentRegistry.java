// Stand-in for androidx fragment FragmentManager (invented name); no job of the app reaches it.
package fragments;

import java.util.ArrayDeque;

public class FragmentRegistry {
    public final ArrayDeque<Object> pendingIntentSenders = new ArrayDeque<>();
    public Store fragmentStore;

    /** The fragment store lookup. */
    public interface Store {
        BaseFragment findByWho(String who);
    }
}
