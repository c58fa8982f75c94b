// Stand-in for Material's NavigationView base (internal name); no job reaches it.
package navigation;

import menu.MenuItemImpl;

public class NavigationBaseView {
    public NavigationPresenter presenter;
    public NavigationMenu menu;
    public MenuItemImpl checkedItem;

    public void setCheckedItem(MenuItemImpl item) {
        checkedItem = item;
    }
}
