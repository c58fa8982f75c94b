// Stand-in for appcompat's MenuBuilder.Callback (internal name); no job reaches it.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    default void onMenuOpened(MenuBuilder menu) {
    }

    default boolean onItemSelected(MenuBuilder menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChanged(MenuBuilder menu) {
    }
}
