// Stand-in for appcompat ListPopupWindow (holder of the drop-down list); no job reaches it.
package popup;

public class ListPopupHost {
    public ListPopup popupList;
}
