/*
 * Tints a colour to show elevation. The constructor reads the theme's overlay switch, overlay,
 * accent and surface colours and the display density once. blendElevation then lays the overlay
 * colour over the surface colour with an alpha that grows logarithmically with elevation, and adds
 * a faint accent layer when an accent colour is set. A colour that is not the theme surface, or
 * any colour when the overlay is off, is returned unchanged.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;

import blend.ColorBlend;

import com.velvonia.novelscollectionurdu.R;

import modules.DynamiteModuleLoader;

import theme.ThemeColors;

public final class ElevationOverlay {
    public static final int DEFAULT_ELEVATION_DP;
    public final int accentColor;
    public final float density;
    public final boolean overlayEnabled;
    public final int overlayColor;
    public final int surfaceColor;

    static {
        // Rounds 5.1 to 5. The value is used as the accent layer's alpha out of 255.
        DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005);
    }

    public ElevationOverlay(Context context) {
        boolean enabled = DynamiteModuleLoader.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlay = ThemeColors.resolve(context, R.attr.elevationOverlayColor, 0);
            int accent = ThemeColors.resolve(context, R.attr.elevationOverlayAccentColor, 0);
        int surface = ThemeColors.resolve(context, R.attr.colorSurface, 0);
        float displayDensity = context.getResources().getDisplayMetrics().density;
        this.overlayEnabled = enabled;
        this.overlayColor = overlay;
        this.accentColor = accent;
        this.surfaceColor = surface;
        this.density = displayDensity;
    }

    public final int blendElevation(int color, float elevation) {
        float overlayAlpha;
        if (this.overlayEnabled) {
                int opaqueColor = ColorBlend.setAlpha(color, 255);
            // Alpha is forced to 255 before the comparison, so a translucent surface colour still
            // matches.
            if (opaqueColor == this.surfaceColor) {
                float currentDensity = this.density;
                if (!(currentDensity <= 0.0f) && !(elevation <= 0.0f)) {
                        // Elevation in pixels is converted to dp. For example, 8 px at density 2
                        // gives 4 dp, and 4.5 × ln(5) + 2 ≈ 9.24 percent, which becomes 0.0924 and
                        // is capped at 1.
                        overlayAlpha = (((float) Math.log1p(elevation / currentDensity)) * 4.5f) + 2.0f;
                        overlayAlpha = Math.min((overlayAlpha / 100.0f), 1.0f);
                } else {
                    overlayAlpha = 0.0f;
                }
                int alpha = Color.alpha(color);
                int blended = ThemeColors.layer(opaqueColor, this.overlayColor, overlayAlpha);
                if (overlayAlpha > 0.0f && this.accentColor != 0) {
                    blended = ColorBlend.composite(ColorBlend.setAlpha(this.accentColor, DEFAULT_ELEVATION_DP), blended);
                }
                // The caller's original alpha is put back on the blended result.
                return ColorBlend.setAlpha(blended, alpha);
            }
        }
        return color;
    }
}
