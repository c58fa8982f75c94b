package app.ui.pages;

import android.view.View;

import i2.z0_2;

/**
 * Holder with no fields of its own that only wraps the item view.
 */
public final class EmptyHolder extends z0_2 {
    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
