// Stand-in for Google Mobile Ads' dp-to-pixel helper (invented name); no job of the app reaches it.
package adsupport;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtils {
    public static int dipToPixels(Context context, int dp) {
        return dipToPixelsFor(context.getResources().getDisplayMetrics(), dp);
    }

    public static int dipToPixelsFor(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
