// Stand-in for Google Mobile Ads' display helper (invented name); no job of the app reaches it.
package app.adutil;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class DisplayUtil {
    public static int pixelsFromDp(Context context, int dp) {
        return pixelsFromDpMetrics(context.getResources().getDisplayMetrics(), dp);
    }

    public static int pixelsFromDpMetrics(DisplayMetrics metrics, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }
}
