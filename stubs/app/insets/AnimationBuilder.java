// Stand-in for androidx core's WindowInsetsAnimation factory (invented name); no job of the app reaches it.
package app.insets;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class AnimationBuilder {
    public static WindowInsetsAnimation create(int type, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(type, interpolator, durationMillis);
    }
}
