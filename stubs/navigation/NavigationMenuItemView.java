// Stand-in for Material's NavigationMenuItemView (internal name); no job reaches it.
package navigation;

import android.content.Context;
import android.view.View;

import menu.MenuItemImpl;

public class NavigationMenuItemView extends View {
    public MenuItemImpl itemData;

    public NavigationMenuItemView(Context context) {
        super(context);
    }

    public MenuItemImpl getItemData() {
        return itemData;
    }
}
