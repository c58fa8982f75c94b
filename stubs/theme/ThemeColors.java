// Stand-in for Material's MaterialColors under an invented name (hands on to the real MaterialColors); no job of the app reaches it.
package theme;

import android.content.Context;
import com.google.android.material.color.MaterialColors;

public final class ThemeColors {
    public static int resolve(Context context, int attr, int fallback) {
        return MaterialColors.getColor(context, attr, fallback);
    }

    public static int layer(int background, int overlay, float alpha) {
        return MaterialColors.layer(background, overlay, alpha);
    }
}
