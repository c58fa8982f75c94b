/*
 * Lets the user drag a view around the screen and tells a tap from a drag through the activity's
 * stateFlag: 0 after a touch goes down, 2 once it moves, 1 after it lifts. A toast appears on lift
 * only when no move event came in between.
 */
package quaronix.handlers;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;

public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Offsets from the finger's raw screen position to the view's position. They are captured on
     * down, so the view keeps the same grab point while it moves.
     */
    public float offsetX, offsetY;
    public final QuaronixActivity activity;
    public DragTouchListener(QuaronixActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                offsetX = view.getX() - event.getRawX();
                offsetY = view.getY() - event.getRawY();
                activity.stateFlag = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: a view at x 100 touched at raw x 150 gives offsetX -50, and moving the
                // finger to 300 puts the view at 250.
                view.setY(event.getRawY() + offsetY);
                view.setX(event.getRawX() + offsetX);
                // Any move event counts, even a tiny shift, so a shaky tap suppresses the toast.
                activity.stateFlag = 2;
                return true;
            case MotionEvent.ACTION_UP:
                if (activity.stateFlag == 0) {
                    Toast.makeText(activity, "TextView clicked", Toast.LENGTH_SHORT).show();
                }
                activity.stateFlag = 1;
                return true;
            default:
                // Other events are not consumed, and stateFlag keeps its last value.
                return false;
        }
    }

}
