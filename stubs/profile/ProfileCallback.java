// Stand-in for appcompat Toolbar's internal menu-callback lambda (holds the Toolbar or its ToolbarActionBar owner); no job reaches it.
package profile;

import widgets.MenuHolder;
import widgets.MenuItemClickListener;

public class ProfileCallback implements MenuHolder, MenuItemClickListener {
    public Object target;
}
