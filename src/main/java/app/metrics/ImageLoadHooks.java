/*
 * Bundles several unrelated callbacks into one class, with an int kind set at construction. As a
 * clock it reports wall-clock milliseconds. As an image-load callback it sets the bitmap and may
 * fade the view in. The loading, scroll and string callbacks do nothing or return null.
 * applyCardPadding brings a card's RoundRectDrawable in line with its CardView flags and then sets
 * shadow padding on the holder. resolve() returns one measurement value chosen by kind, and each
 * shared KIND_ instance fixes one kind, so callers pick a value by picking an instance.
 */
package app.metrics;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahb;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzaic;

import java.util.List;

import app.cardhost.CardHolder;
import app.cardview.RoundRectDrawable;
import app.cardview.RoundRectHelper;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import imageaware.ImageTarget;
import app.imagedisplay.ImageLoadCallback;
import app.measurement.ConfigFlags;
import app.measurement.StringResolver;
import app.measurement.ValueSupplier;
import app.insets.ScrollCallback;

public final class ImageLoadHooks implements Clock, ImageLoadCallback, ScrollCallback, StringResolver, ValueSupplier {
    /**
     * Shared instances, one for each kind from 6 to 29. resolve() has no case for 6 or 29, so both
     * of these fall to its default branch and return the same value.
     */
    public static final ImageLoadHooks KIND_6 = new ImageLoadHooks(6);
    public static final ImageLoadHooks KIND_7 = new ImageLoadHooks(7);
    public static final ImageLoadHooks KIND_8 = new ImageLoadHooks(8);
    public static final ImageLoadHooks KIND_9 = new ImageLoadHooks(9);
    public static final ImageLoadHooks KIND_10 = new ImageLoadHooks(10);
    public static final ImageLoadHooks KIND_11 = new ImageLoadHooks(11);
    public static final ImageLoadHooks KIND_12 = new ImageLoadHooks(12);
    public static final ImageLoadHooks KIND_13 = new ImageLoadHooks(13);
    public static final ImageLoadHooks KIND_14 = new ImageLoadHooks(14);
    public static final ImageLoadHooks KIND_15 = new ImageLoadHooks(15);
    public static final ImageLoadHooks KIND_16 = new ImageLoadHooks(16);
    public static final ImageLoadHooks KIND_17 = new ImageLoadHooks(17);
    public static final ImageLoadHooks KIND_18 = new ImageLoadHooks(18);
    public static final ImageLoadHooks KIND_19 = new ImageLoadHooks(19);
    public static final ImageLoadHooks KIND_20 = new ImageLoadHooks(20);
    public static final ImageLoadHooks KIND_21 = new ImageLoadHooks(21);
    public static final ImageLoadHooks KIND_22 = new ImageLoadHooks(22);
    public static final ImageLoadHooks KIND_23 = new ImageLoadHooks(23);
    public static final ImageLoadHooks KIND_24 = new ImageLoadHooks(24);
    public static final ImageLoadHooks KIND_25 = new ImageLoadHooks(25);
    public static final ImageLoadHooks KIND_26 = new ImageLoadHooks(26);
    public static final ImageLoadHooks KIND_27 = new ImageLoadHooks(27);
    public static final ImageLoadHooks KIND_28 = new ImageLoadHooks(28);
    public static final ImageLoadHooks KIND_29 = new ImageLoadHooks(29);
    /**
     * Read only by resolve() to choose a branch; every other method here behaves the same whatever
     * the kind.
     */
    public final int kind;

    public ImageLoadHooks(int kind) {
        this.kind = kind;
    }

    /**
     * Wall-clock time in milliseconds since the epoch, so it jumps when the device clock is
     * changed; ValueProvider.now() uses elapsed realtime instead.
     */
    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Does nothing with the loading counts it is given.
     */
    @Override
    public void onLoadingChanged(boolean isLoading, int total, int remaining, int pending) {
    }

    // Shows the bitmap and fades it in when it came from network, disc or memory cache.
    @Override
    public void onImageLoaded(Bitmap bitmap, ImageTarget target, LoadedFrom loadedFrom) {
        target.setImageBitmap(bitmap);
        // The bitmap is set for every source first, and any LoadedFrom value other than these
        // three skips the fade.
        if (loadedFrom == LoadedFrom.NETWORK || loadedFrom == LoadedFrom.DISC_CACHE || loadedFrom == LoadedFrom.MEMORY_CACHE) {
            View view = target.getView();
            // A target with no view still gets its bitmap but no animation.
            if (view != null) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                // Fades from fully transparent to opaque over 300 ms, slowing toward the end.
                alphaAnimation.setDuration(300L);
                alphaAnimation.setInterpolator(new DecelerateInterpolator());
                view.startAnimation(alphaAnimation);
            }
        }
    }

    /**
     * Does nothing with scroll positions.
     */
    @Override
    public void onScrollProgress(int scrollX, int oldScrollY, int scrollY, int newScrollY) {
    }

    /**
     * Returns null for any pair of strings, including nulls.
     */
    @Override
    public String resolveString(String str, String str1) {
        return null;
    }

    // Updates the drawable's padding flags, then applies the shadow padding to the card.
    public void applyCardPadding(CardHolder cardholder, float elevation) {
        // Both casts throw ClassCastException unless the holder's background is a
        // RoundRectDrawable and its cardView is a CardView.
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) cardholder.background;
        CardView cardView = (CardView) cardholder.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // The drawable is only touched when the elevation or either flag differs from what it
        // already holds. Repeated calls with the same values therefore skip the bounds update and
        // the redraw.
        if (elevation != roundRectDrawable.padding || roundRectDrawable.insetForPadding != useCompatPadding || roundRectDrawable.insetForRadius != preventCornerOverlap) {
            roundRectDrawable.padding = elevation;
            roundRectDrawable.insetForPadding = useCompatPadding;
            roundRectDrawable.insetForRadius = preventCornerOverlap;
            roundRectDrawable.updateBounds(null);
            roundRectDrawable.invalidateSelf();
        }
        // Without compat padding the card gets zero shadow padding on all four sides, and the size
        // calculation below is skipped.
        if (!cardView.getUseCompatPadding()) {
            cardholder.setShadowPadding(0, 0, 0, 0);
            return;
        }
        RoundRectDrawable roundRectDrawable2 = (RoundRectDrawable) cardholder.background;
        float padding = roundRectDrawable2.padding;
        float radius = roundRectDrawable2.radius;
        boolean preventCornerOverlap2 = cardView.getPreventCornerOverlap();
        // Both paddings are rounded up to whole numbers before use. For example, 4.2 becomes 5,
        // while 5.0 stays 5.
        int ceil = (int) Math.ceil(RoundRectHelper.horizontalPadding(padding, radius, preventCornerOverlap2));
        int ceil2 = (int) Math.ceil(RoundRectHelper.verticalPadding(padding, radius, preventCornerOverlap2));
        cardholder.setShadowPadding(ceil, ceil2, ceil, ceil2);
    }

    /**
     * Kinds with no case, including 6 and 29 and any kind outside 7 to 28, take the default
     * branch. Cases 10, 11, 15 and 26 to 28 cast to int and so return a boxed Integer, not the
     * callee's own type.
     */
    @Override
    public Object resolve() {
        switch (this.kind) {
            case 7: {
                // Kind 7 is the only case returning a Boolean, and it allocates a new Boolean
                // object on each call instead of reusing a cached one.
                return new Boolean(zzahb.zza());
            }
            case 8: {
                List flags = ConfigFlags.ALL;
                return zzags.zzb();
            }
            case 9: {
                List flags = ConfigFlags.ALL;
                return zzahe.zza();
            }
            case 10: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzan();
            }
            case 11: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzas();
            }
            case 12: {
                List flags = ConfigFlags.ALL;
                return zzags.zzp();
            }
            case 13: {
                List flags = ConfigFlags.ALL;
                return zzags.zzV();
            }
            case 14: {
                List flags = ConfigFlags.ALL;
                return zzags.zzL();
            }
            case 15: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzR();
            }
            case 16: {
                List flags = ConfigFlags.ALL;
                return zzags.zzT();
            }
            case 17: {
                List flags = ConfigFlags.ALL;
                return zzags.zzf();
            }
            case 18: {
                List flags = ConfigFlags.ALL;
                return zzags.zzaj();
            }
            case 19: {
                List flags = ConfigFlags.ALL;
                return zzags.zzB();
            }
            case 20: {
                List flags = ConfigFlags.ALL;
                return zzags.zzH();
            }
            case 21: {
                List flags = ConfigFlags.ALL;
                return zzags.zzav();
            }
            case 22: {
                List flags = ConfigFlags.ALL;
                return zzags.zzo();
            }
            case 23: {
                List flags = ConfigFlags.ALL;
                return zzags.zzI();
            }
            case 24: {
                List flags = ConfigFlags.ALL;
                return zzaic.zzf();
            }
            case 25: {
                List flags = ConfigFlags.ALL;
                return zzaic.zzb();
            }
            case 26: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzu();
            }
            case 27: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzd();
            }
            case 28: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzal();
            }
            default: {
                List flags = ConfigFlags.ALL;
                return zzags.zzae();
            }
        }
    }
}
