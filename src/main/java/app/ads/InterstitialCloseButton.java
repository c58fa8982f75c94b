/*
 * Close control for an interstitial ad: a FrameLayout holding a centered ImageButton, both wired
 * to this view's onClick, which sets the holder's close reason to 2 and finishes its activity. The
 * constructor picks the image from a flag value and sizes and pads the button from
 * CloseButtonInsets, converting dp to pixels. It can also fade the button in, using
 * AnimationCallbackListener kind 0 to keep the button disabled until the fade ends.
 */
package app.ads;

import app.ads2.AdSettings;
import adconfig.ClientRegistry;

import adruntime.AdsRuntime;

import adsupport.AdLog;
import adsupport.DisplayUtils;

import app.core.AdLogUtil;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.zzbie;
import com.velvonia.novelscollectionurdu.R;

public final class InterstitialCloseButton extends FrameLayout implements View.OnClickListener {
    public final ImageButton closeImageButton;
    public final ActivityWindowHolder activityRef;

    public InterstitialCloseButton(Context context, CloseButtonInsets insets, ActivityWindowHolder holder) {
        super(context);
        activityRef = holder;
        setOnClickListener(this);
        closeImageButton = new ImageButton(context);

        int imageResourceId = android.R.drawable.btn_dialog;
        // An empty value or "default" uses the platform's btn_dialog image. "white" or "black"
        // load drawables from the Resources returned by errorReporter.zzf(). Any other value, null
        // Resources or a lookup failure falls back to btn_dialog.
        String buttonGlyph = (String) AdSettings.instance.flags.zzd(zzbie.zzbN);
        if (TextUtils.isEmpty(buttonGlyph)) {
            closeImageButton.setImageResource(imageResourceId);
            closeImageButton.setBackgroundColor(0);
            closeImageButton.setOnClickListener(this);
        } else if ("default".equals(buttonGlyph)) {
            closeImageButton.setImageResource(imageResourceId);
            closeImageButton.setBackgroundColor(0);
            closeImageButton.setOnClickListener(this);
        } else {
            Resources modulesResources = AdsRuntime.instance.errorReporter.zzf();
            if (modulesResources != null) {
                Drawable newImageDrawable = null;
                try {
                    if ("white".equals(buttonGlyph)) {
                        newImageDrawable = modulesResources.getDrawable(R.drawable.admob_close_button_white_circle_black_cross);
                    } else if ("black".equals(buttonGlyph)) {
                        newImageDrawable = modulesResources.getDrawable(R.drawable.admob_close_button_black_circle_white_cross);
                    }
                } catch (Resources.NotFoundException exception) {
                    int level = AdLogUtil.logLevel;
                    AdLog.log("Close button resource not found, falling back to default.");
                }

                if (newImageDrawable != null) {
                    closeImageButton.setImageDrawable(newImageDrawable);
                    // Only a custom drawable gets CENTER scaling; default images keep the button's
                    // standard scale type.
                    closeImageButton.setScaleType(ImageView.ScaleType.CENTER);
                } else {
                    closeImageButton.setImageResource(imageResourceId);
                }
            } else {
                closeImageButton.setImageResource(imageResourceId);
            }

            closeImageButton.setBackgroundColor(0);
            closeImageButton.setOnClickListener(this);
        }

        DisplayUtils roundedUtils = ClientRegistry.instance.displayUtils;
        // Left padding comes from insets.left, top padding is 0, right padding comes from
        // insets.top, and bottom padding comes from insets.right, each converted from dp.
        int paddingLeft = DisplayUtils.dipToPixels(context, insets.left);
        int paddingTop = DisplayUtils.dipToPixelsFor(context.getResources().getDisplayMetrics(), 0);
        int paddingRight = DisplayUtils.dipToPixelsFor(context.getResources().getDisplayMetrics(), insets.top);
        int paddingBottom = DisplayUtils.dipToPixelsFor(context.getResources().getDisplayMetrics(), insets.right);
        closeImageButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        closeImageButton.setContentDescription("Interstitial close button");

        // Width is the sum of bottom, left and top, and height is the sum of bottom and right, in
        // dp before conversion. For example, insets of 2, 3, 4 and 10 (left, top, right, bottom)
        // give 15 by 14 dp. Gravity 17 is Gravity.CENTER.
        int totalWidth = insets.bottom + insets.left + insets.top;
        int roundedTotalWidth = DisplayUtils.dipToPixelsFor(context.getResources().getDisplayMetrics(), totalWidth);
        int totalHeight = insets.bottom + insets.right;
        int roundedTotalHeight = DisplayUtils.dipToPixelsFor(context.getResources().getDisplayMetrics(), totalHeight);
        addView(closeImageButton, new LayoutParams(roundedTotalWidth, roundedTotalHeight, 17));

        long fadeInTime = (Long) AdSettings.instance.flags.zzd(zzbie.zzbO);
        // A zero or negative duration skips the fade, leaving the button fully opaque and enabled.
        if (fadeInTime <= 0) {
            return;
        }

        // With the flag off there is no listener, so the button still fades in but stays clickable
        // during the fade.
        AnimationCallbackListener listener = (boolean) AdSettings.instance.flags.zzd(zzbie.zzbP) ? new AnimationCallbackListener(this, 0) : null;
        closeImageButton.setAlpha(0.0F);
        closeImageButton.animate().alpha(1.0F).setDuration(fadeInTime).setListener(listener);
    }

    @Override
    public final void onClick(View view) {
        var params = activityRef;
        // A null holder makes clicks do nothing.
        if (params != null) {
            params.closeReason=2;
            params.activity.finish();
        }
    }
}
