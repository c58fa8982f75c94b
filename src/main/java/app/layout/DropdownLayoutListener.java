/*
 * Layout-change listener that, in its non-zero modes, sizes and places a SearchView's suggestion
 * dropdown to line up with the anchor view searchView.M each time the layout changes.
 */
package app.layout;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import widget.SearchView;

import com.velvonia.novelscollectionurdu.R;

import app.widget.WidgetUtils;

public final class DropdownLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;

    public final Object owner;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (mode) {
            case 0:
                throw null;
            default:
                SearchView searchView = (SearchView) owner;
                AutoCompleteTextView autoCompleteTextView = searchView.E;
                View anchor = searchView.M;
                // An anchor width of 1 or less is skipped, leaving the dropdown as it was.
                if (anchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();
                    int paddingLeft = searchView.G.getPaddingLeft();
                    Rect rect = new Rect();
                    boolean flag = WidgetUtils.sdkFlag;
                    boolean isRtl = searchView.getLayoutDirection() == 1;
                    // When f0 is true, the dropdown item icon width plus its text left padding is
                    // reserved in both the offset and the width.
                    int dimensionPixelSize = searchView.f0 ? resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left) : 0;
                    autoCompleteTextView.getDropDownBackground().getPadding(rect);
                    autoCompleteTextView.setDropDownHorizontalOffset(isRtl ? -rect.left : paddingLeft - (rect.left + dimensionPixelSize));
                    // Example (left-to-right): anchor width 600, background padding of 8 on each
                    // side, paddingLeft 16 and nothing reserved give a width of 600 + 8 + 8 - 16 =
                    // 600 and an offset of 16 - 8 = 8; in right-to-left layout the offset is -8.
                    autoCompleteTextView.setDropDownWidth(anchor.getWidth() + rect.left + rect.right + dimensionPixelSize - paddingLeft);
                    return;
                }
                return;
        }
    }

    public DropdownLayoutListener(Object obj, int i) {
        mode = i;
        owner = obj;
    }
}
