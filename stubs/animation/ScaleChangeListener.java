// Stand-in for androidx dynamicanimation DurationScaleChangeListener (invented name); no job of the app reaches it.
package animation;

import android.animation.ValueAnimator;

public interface ScaleChangeListener extends ValueAnimator.DurationScaleChangeListener {
}
