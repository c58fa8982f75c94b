// Stand-in for AppCompat MenuBuilder.Callback (invented name); no job of the app reaches it.
package menus;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onPanelItemSelected(MenuModel menu, MenuItem item);

    void onPanelClosed(MenuModel menu);
}
