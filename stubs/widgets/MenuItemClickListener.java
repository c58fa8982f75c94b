// Stand-in for appcompat's Toolbar.OnMenuItemClickListener (internal name); no job reaches it.
package widgets;

public interface MenuItemClickListener {
}
