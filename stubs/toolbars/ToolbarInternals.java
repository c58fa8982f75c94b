// Stand-in for AppCompat Toolbar internals (members not public in the served AppCompat 1.3.1); no job of the app reaches it.
package toolbars;

import java.util.concurrent.CopyOnWriteArrayList;

import menus.MenuModel;

public class ToolbarInternals {
    public MenuView a;
    public MenuHost V;
    public PanelCallback g0;

    /** The action menu view with its presenter I. */
    public static class MenuView {
        public Presenter I;
    }

    /** The action menu presenter. */
    public interface Presenter {
        boolean isOverflowShowing();
    }

    /** The menu host helper with its providers. */
    public static class MenuHost {
        public final CopyOnWriteArrayList<Object> menuProviders = new CopyOnWriteArrayList<>();
    }

    /** The panel menu presenter callback. */
    public interface PanelCallback {
        void onPanelClosed(MenuModel menu);
    }
}
