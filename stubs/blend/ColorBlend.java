// Stand-in for androidx core's ColorUtils under an invented name (hands on to the real ColorUtils); no job of the app reaches it.
package blend;

import androidx.core.graphics.ColorUtils;

public final class ColorBlend {
    public static int setAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    public static int composite(int foreground, int background) {
        return ColorUtils.compositeColors(foreground, background);
    }
}
