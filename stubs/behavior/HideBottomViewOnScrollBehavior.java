// Stand-in for Material HideBottomViewOnScrollBehavior exposing its obfuscated animator field k (private in the real class); no job of the app reaches it.
package behavior;

import android.view.ViewPropertyAnimator;

public class HideBottomViewOnScrollBehavior extends com.google.android.material.behavior.HideBottomViewOnScrollBehavior {
    public ViewPropertyAnimator k;
}
