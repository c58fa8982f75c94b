// Stand-in for appcompat's MenuItemImpl (internal name); no job reaches it.
package menu;

public class MenuItemImpl {
    public boolean checkable;
    public boolean checked;

    public boolean collapseActionView() {
        return false;
    }

    public boolean isCheckable() {
        return checkable;
    }

    public boolean isChecked() {
        return checked;
    }
}
