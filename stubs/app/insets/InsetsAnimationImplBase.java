// Stand-in for androidx core WindowInsetsAnimationCompat.Impl21 (invented name); no job of the app reaches it.
package app.insets;

import android.view.animation.Interpolator;

public final class InsetsAnimationImplBase extends SequentialExecutorState {
    public final int type;
    public final Interpolator interpolator;
    public final long durationMillis;

    public InsetsAnimationImplBase(int type, Interpolator interpolator, long durationMillis) {
        this.type = type;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
