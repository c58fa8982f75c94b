// Stand-in for Material's DropdownMenuEndIconDelegate (package-private in material); no job reaches it.
package app.ui;

public class DropdownMenuDelegate extends EndIconDelegate {
    public boolean hasFocus;
    public boolean popupPending;
    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void toggleDropdown() {
        setChecked(!checked);
    }
}
