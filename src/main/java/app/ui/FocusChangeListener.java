/*
 * Focus listener for text-field end-icon delegates. Kind 0 re-evaluates the clear-text icon's
 * visibility on every focus change, and any other kind treats the owner as a dropdown delegate.
 */
package app.ui;

import android.view.View;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final EndIconDelegate owner;
    public final int kind;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        EndIconDelegate delegate = this.owner;
        switch (this.kind) {
            case 0:
                ClearTextDelegate clearDelegate = (ClearTextDelegate) delegate;
                clearDelegate.updateIconVisibility(clearDelegate.shouldShowIcon());
                return;
            default:
                DropdownMenuDelegate dropdownDelegate = (DropdownMenuDelegate) delegate;
                dropdownDelegate.hasFocus = hasFocus;
                dropdownDelegate.refreshIconState();
                // Losing focus unchecks the dropdown and clears popupPending; gaining focus
                // changes only the recorded focus and the icon state.
                if (!hasFocus) {
                    dropdownDelegate.setChecked(false);
                    dropdownDelegate.popupPending = false;
                    return;
                }
                return;
        }
    }
    public FocusChangeListener(EndIconDelegate owner, int i) {
        this.kind = i;
        this.owner = owner;
    }
}
