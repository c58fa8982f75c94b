// Stand-in for Material NavigationBarView.OnItemSelectedListener under its obfuscated name (handlePageMenuItem = onNavigationItemSelected).
package navigation;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

public interface ItemSelectedListener extends NavigationBarView.OnItemSelectedListener {
    boolean handlePageMenuItem(MenuItem item);

    @Override
    default boolean onNavigationItemSelected(MenuItem item) {
        return handlePageMenuItem(item);
    }
}
