/*
 * Builds the inset-animation implementation for the running SDK: on API 30 and up it wraps
 * AnimationBuilder.create, and below that it uses InsetsAnimationImplBase with the same arguments.
 */
package app.insets;

import android.os.Build;
import android.view.animation.Interpolator;

public final class InsetsAnimationHolder {
   public SequentialExecutorState impl;

   public InsetsAnimationHolder(int type, Interpolator interpolator, long durationMillis) {
      if (Build.VERSION.SDK_INT >= 30) {
         this.impl = new InsetsAnimationImplApi30(AnimationBuilder.create(type, interpolator, durationMillis));
      } else {
         this.impl = new InsetsAnimationImplBase(type, interpolator, durationMillis);
      }

   }
}
