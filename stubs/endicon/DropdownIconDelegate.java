// Stand-in for Material DropdownMenuEndIconDelegate (invented name); no job of the app reaches it.
package endicon;

import android.widget.AutoCompleteTextView;

public abstract class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean popupShowing;

    public abstract void setEndIconChecked(boolean checked);
}
