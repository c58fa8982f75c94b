// Stand-in for appcompat's MenuBuilder item-action role (internal name); no job reaches it.
package navigation;

import menu.MenuItemImpl;

public interface MenuActionHandler {
    boolean performItemAction(MenuItemImpl item, NavigationMenu menu, int flags);
}
