// Stand-in for androidx fragment menu provider (invented name); no job of the app reaches it.
package fragments;

public class FragmentMenuProvider {
    public Manager manager;

    /** The fragment manager part used here. */
    public interface Manager {
        void prepareOptionsMenu();
    }
}
