/*
 * Decides whether an activity's configuration change counts as a split or multi-window layout,
 * gated by settings flags. With the zzfZ flag off the answer is false. With the zzgb flag on, the
 * platform's multi-window state is returned. Otherwise the configuration's dp size is converted to
 * pixels and compared with the default display's metrics. A difference beyond a flag-driven pixel
 * threshold on either axis counts as a split.
 */
package app.core;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads2.AdSettings;
import app.ads2.ClientServices;
import app.adutil.DisplayUtil;
import app.services.ServiceRegistry;

import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbic;
import com.google.android.gms.internal.ads.zzbie;

public class ConfigChangeHelper extends WebViewHelper {
    // Compares the configuration size with the real display size to detect a split window.
    @Override
    public final boolean shouldHandleConfigChange(Activity activity, Configuration configuration) {
        zzbhv flag = zzbie.zzfZ;
        AdSettings settings = AdSettings.instance;

        boolean enabled = ((Boolean) settings.flags.zzd(flag)).booleanValue();
        zzbic flags = settings.flags;

        if (!enabled) {
            return false;
        }
        if (((Boolean) flags.zzd(zzbie.zzgb)).booleanValue()) {
            return activity.isInMultiWindowMode();
        }
        ClientServices services = ClientServices.instance;
        DisplayUtil displayUtil = services.displayUtil;

        int heightDp = configuration.screenHeightDp;
        int heightPx = DisplayUtil.pixelsFromDp(activity, heightDp);

        int widthDp = configuration.screenWidthDp;
        int widthPx = DisplayUtil.pixelsFromDpMetrics(activity.getResources().getDisplayMetrics(), widthDp);

        WindowManager wm = (WindowManager) activity.getApplicationContext().getSystemService("window");
        ScreenStateTracker tracker = ServiceRegistry.instance.screenState;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        int realHeight = displayMetrics.heightPixels;
        int realWidth = displayMetrics.widthPixels;

        // The status bar height is added to the configuration height before it is compared with
        // the display height; when the dimen resource is not found it stays 0.
        int statusBarHeight = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }

        float density = activity.getResources().getDisplayMetrics().density;
        int density5dp = (int) Math.round(density + 0.5d);

        // Example: density 2.75 gives round(3.25) = 3, and a flag value of 10 gives a 30 px
        // threshold; a display height of 2400 with an 80 px status bar and a 2200 px configuration
        // height differs by 120, so true is returned.
        int thresholdLimit = ((Integer) flags.zzd(zzbie.zzfX)).intValue();
        int thresholdFinal = thresholdLimit * density5dp;

        return Math.abs(realHeight - (statusBarHeight + heightPx)) > thresholdFinal ||
                Math.abs(realWidth - widthPx) > thresholdFinal;
    }
}
