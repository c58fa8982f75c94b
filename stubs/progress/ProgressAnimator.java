// Stand-in for Material's circular progress indeterminate animator delegate (invented name); no job of the app reaches it.
package progress;

import android.animation.ValueAnimator;

public class ProgressAnimator {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    public int cycle;

    public void resetState() {
        cycle = 0;
    }
}
