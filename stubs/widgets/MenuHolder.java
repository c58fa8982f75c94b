// Stand-in for appcompat's ActionMenuView.OnMenuItemClickListener (internal name); no job reaches it.
package widgets;

public interface MenuHolder {
}
