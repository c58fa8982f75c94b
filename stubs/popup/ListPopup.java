// Stand-in for appcompat ListPopupWindow's drop-down list view (DropDownListView); no job reaches it.
package popup;

public class ListPopup {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}
