// Stand-in for Material's FloatingActionButtonImpl show/hide state (invented name); no job of the app reaches it.
package fab;

import android.animation.Animator;

public class FloatingButtonController {
    public int animState;
    public Animator currentAnimator;
    public VisibilityAwareButton view;
}
