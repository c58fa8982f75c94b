/*
 * Animator update listener shared by several widgets. Kind selects how the current animated value
 * is applied to the owner object. Each case casts the owner, so its type must match the kind. The
 * value must be a Float in every case except the default, which expects an Integer.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.TextView;

import app.fade.FadeController;
import app.shape.SheetDrawable;

import appbar.CollapsingToolbarLayout;
import sheet.BottomSheetBehavior;
import textfield.TextInputLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind) {
            default:
                ((CollapsingToolbarLayout) this.owner).setScrimAlpha(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 0:
                ((TextInputLayout) this.owner).L0.A(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 1:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.owner;
                SheetDrawable drawable = bottomSheetBehavior.i;
                // With no drawable the update is dropped.
                if (drawable != null) {
                    drawable.setProgress(floatValue);
                    return;
                }
                return;
            case 2:
                // The fraction is scaled to 0–255 and truncated, so 0.5 becomes 127; both layers
                // get the same alpha and the host view is invalidated so it redraws.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                FadeController fade = (FadeController) this.owner;
                fade.firstLayer.setAlpha(alpha);
                fade.secondLayer.setAlpha(alpha);
                fade.hostView.invalidate();
                return;
            case 3:
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                TextView textView = (TextView) this.owner;
                textView.setScaleX(scale);
                textView.setScaleY(scale);
                return;
        }
    }

    public AnimationUpdateListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
