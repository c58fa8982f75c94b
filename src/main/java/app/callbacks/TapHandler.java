/*
 * Routes a click by kind: 0 goes to onPrimaryTap, and any other value goes to onSecondaryTap.
 */
package app.callbacks;

import android.view.View;

public final class TapHandler implements View.OnClickListener {
    public final int kind;

    public TapHandler(int kind) {
        this.kind = kind;
    }

    private void onPrimaryTap(View view) {

    }

    private void onSecondaryTap(View view) {

    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onPrimaryTap(view);
                return;
            default:
                onSecondaryTap(view);
        }
    }
}
