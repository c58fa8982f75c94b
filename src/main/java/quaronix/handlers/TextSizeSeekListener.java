/*
 * Applies a SeekBar position as a text size in sp to both a preview TextView and the activity's
 * statusView while the bar moves.
 */
package quaronix.handlers;

import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final QuaronixActivity activity;
    public final TextView textView;
    public TextSizeSeekListener(QuaronixActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Progress 0 gives 16 sp, and each 200 steps add 34 sp, so 100 gives 33. The int cast
        // truncates, so 50 gives 24.5, which becomes 24.
        final float textSize = (int) (progress / 200.0 * 34.0 + 16.0);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        this.activity.statusView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Start and stop of a drag need no action, because every change is applied as it happens.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {

    }
}
