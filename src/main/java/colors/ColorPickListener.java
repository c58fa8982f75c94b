/*
 * Applies the colour chosen in the text colour popup to the ghazal screen reached through
 * owner.activity. Live picker changes are ignored; only onColorPicked, called by the Choose
 * button, changes any text.
 */
package colors;

import quaronix.handlers.ActionClickListener;
import top.defaults.colorpicker.ColorObserver;

/** Text colour popup of the ghazal screen (kind 1): the chosen colour goes to the ghazal and poet name. */
public final class ColorPickListener implements ColorObserver {
    public final ActionClickListener owner;
    public final int kind;

    public ColorPickListener(ActionClickListener owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Live changes are only shown in the popup's indicator. */
    @Override
    public void onColor(int color, boolean fromUser, boolean shouldPropagate) {
    }

    public void onColorPicked(int color) {
        // Both views get the same colour, so the ghazal text and the poet name stay matched.
        owner.activity.statusView.setTextColor(color);
        owner.activity.poetNameView.setTextColor(color);
    }
}
