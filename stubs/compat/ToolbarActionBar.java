// Stand-in for AppCompat ToolbarActionBar internals (invented name); no job of the app reaches it.
package compat;

import menus.MenuModel;

public class ToolbarActionBar {
    public WindowCallback windowCallback;
    public DecorToolbar decorToolbar;

    /** The window callback calls made here. */
    public interface WindowCallback {
        void onPanelClosed(int featureId, MenuModel menu);

        boolean onPreparePanel(int featureId, android.view.View view, MenuModel menu);

        boolean onMenuOpened(int featureId, MenuModel menu);
    }

    /** The decor toolbar wrapper. */
    public static class DecorToolbar {
        public ToolbarState toolbar;
    }

    /** o: whether the overflow menu is showing. */
    public interface ToolbarState {
        boolean o();
    }
}
