// Stand-in for Material ExpandableTransformationBehavior exposing its obfuscated animator field b (private in the real class); no job of the app reaches it.
package transformation;

import android.animation.AnimatorSet;

public abstract class ExpandableTransformationBehavior extends com.google.android.material.transformation.ExpandableTransformationBehavior {
    public AnimatorSet b;
}
