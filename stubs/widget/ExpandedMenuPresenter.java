// Stand-in for appcompat Toolbar's ExpandedActionViewMenuPresenter (internal name); no job reaches it.
package widget;

import menu.MenuItemImpl;

public class ExpandedMenuPresenter {
    public MenuItemImpl expandedItem;
}
