/*
 * One AnimatorListenerAdapter is shared by many animation owners, and the kind passed to the
 * constructor picks how target is cast and what state is reset. Start callbacks mark work in
 * progress: they disable the close button, record the running animator or push an initial tint.
 * End callbacks undo or finish that work. Cancel only handles kinds 0 and 6. A target whose type
 * does not match its kind fails with ClassCastException in the first callback that casts it.
 */
package app.ads;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import overlay.ActionBarOverlayLayout;

import behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;
import sheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import transformation.ExpandableTransformationBehavior;

import drawable.AnimatedTintDrawable;

import fab.FloatingButtonController;

import java.lang.ref.Reference;
import java.util.ArrayList;

import progress.ProgressAnimator;

import sheet.SheetTranslation;

import tint.TintCallback;
import tint.TintSource;

import transition.TransitionBase;

public final class AnimationCallbackListener extends AnimatorListenerAdapter  {
    /**
     * Selects the branch in each callback. Values 0 to 10 have their own cases, and every other
     * value is treated as a SideSheetBehavior in onAnimationEnd.
     */
    public final int kind;
    public final Object target;

    public AnimationCallbackListener(Object target, int kind) {
        this.kind=kind;
        this.target=target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                // Re-enables both the frame and its image button, which onAnimationStart disabled,
                // so clicks are ignored during the fade-in and work again afterwards.
                InterstitialCloseButton closeButton = (InterstitialCloseButton) target;
                closeButton.setEnabled(true);
                closeButton.closeImageButton.setEnabled(true);
                break;
            // Clears the behavior's field k once its animation finishes; kinds 2 and 5 do the same
            // for their own targets' fields.
            case 1:
                ((HideBottomViewOnScrollBehavior) target).k = null;
                break;
            case 2:
                ((HideViewOnScrollBehavior) target).k = null;
                break;
            case 3: {
                ProgressAnimator cc = (ProgressAnimator) target;
                // Resets progress state and starts the target's animator again, so each finished
                // run immediately begins another.
                cc.resetState();
                cc.animator.start();
                break;
            }
            case 4: {
                BottomSheetBehavior b = (BottomSheetBehavior) target;
                // Calls L(5) on the behavior, then requests layout on the view held by W. Both the
                // reference and its referent are checked because either may be null.
                b.L(5);
                Reference r = b.W;
                if (r != null && r.get() != null) {
                    ((View) b.W.get()).requestLayout();
                }
                break;
            }
            case 5:
                ((ExpandableTransformationBehavior) target).b = null;
                break;
            case 6: {
                ActionBarOverlayLayout x = (ActionBarOverlayLayout) target;
                // Clears L and resets flag y; cancel does the same, so the state is cleared
                // however the animation stops.
                x.L = null;
                x.y = false;
                break;
            }
            case 7: {
                FloatingButtonController s = (FloatingButtonController) target;
                // Returns to state 0 and drops the animator reference that onAnimationStart stored
                // along with state 2.
                s.animState = 0;
                s.currentAnimator = null;
                break;
            }

            case 8:
                SheetTranslation u = (SheetTranslation) target;
                // Puts the view back at zero vertical offset and also applies zero translation
                // through the owner.
                u.targetView.setTranslationY(0.0f);
                u.applyTranslation(0.0f);
                break;

            case 9:
                ((TransitionBase) target).end();
                // Detaches this listener after ending the transition, so a reused animator does
                // not call end() again.
                animation.removeListener(this);
                break;
            case 10: {
                AnimatedTintDrawable n = (AnimatedTintDrawable) target;
                // Iterates over a copy, so callbacks added or removed during setTintList do not
                // disturb the loop; sources without a tint list are skipped.
                ArrayList<TintCallback> items = new ArrayList(n.callbacks);
                int count = items.size();

                for (int i = 0; i < count; i++) {
                    TintCallback item = items.get(i);
                    ColorStateList tint = item.source.tintList;
                    if (tint != null) {
                        n.setTintList(tint);
                    }
                }
                break;
            }

            default:
                // Reached for any kind other than 0 to 10. It mirrors case 4, using x(5) and the
                // reference p.
                SideSheetBehavior s = (SideSheetBehavior) target;
                s.x(5);
                Reference t = s.p;

                if (t != null && t.get() != null) {
                    ((View) s.p.get()).requestLayout();
                }
        }

    }
    @Override
    public void onAnimationCancel(Animator animation) {
        // Only kinds 0 and 6 react to cancel. Android's animators still call onAnimationEnd after
        // onAnimationCancel, so end-time cleanup for the other kinds runs anyway.
        switch (kind) {
            case 0:
                InterstitialCloseButton closeButton = (InterstitialCloseButton) target;
                closeButton.setEnabled(true);
                closeButton.closeImageButton.setEnabled(true);
                return;

            case 6: {
                ActionBarOverlayLayout x = (ActionBarOverlayLayout) target;
                x.L = null;
                x.y = false;
                return;
            }
            default:
                super.onAnimationCancel(animation);
                return;
        }
    }


    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                InterstitialCloseButton closeButton = (InterstitialCloseButton) target;
                // Disables clicks while the close button fades in; the end or cancel callback
                // turns them back on.
                closeButton.setEnabled(false);
                closeButton.closeImageButton.setEnabled(false);
                return;

            case 7: {
                FloatingButtonController r = (FloatingButtonController) target;
                // Passes 0, the value of View.VISIBLE, then records state 2 and the running
                // animator until onAnimationEnd clears them.
                r.view.setInternalVisibility(0, false);
                r.animState = 2;
                r.currentAnimator = animation;
                return;
            }
            case 10: {
                AnimatedTintDrawable r = (AnimatedTintDrawable) target;
                ArrayList<TintCallback> items = new ArrayList(r.callbacks);
                int count = items.size();

                for (int i = 0; i < count; i++) {
                    TintSource item = items.get(i).source;
                    ColorStateList tint = item.tintList;
                    if (tint != null) {
                        // Applies each source's color for its current drawable state, falling back
                        // to the list's default color when that state has no entry.
                        r.setTint(tint.getColorForState(item.drawableState, tint.getDefaultColor()));
                    }
                }
                return;
            }
            default:
                // Other kinds ignore the start event, and the adapter's default does nothing.
                super.onAnimationStart(animation);
        }

    }


}
