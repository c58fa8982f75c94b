/*
 * Provides the process's CookieManager, returning null for the uids checked below or when
 * obtaining it throws. It also builds the WebView object used for ads, which subclasses can
 * override through createWebView.
 */
package app.core;

import android.os.Process;
import android.webkit.CookieManager;

import app.adutil.AdLog;
import app.services.ServiceRegistry;

import com.google.android.gms.internal.ads.zzbhd;
import com.google.android.gms.internal.ads.zzckt;
import com.google.android.gms.internal.ads.zzcle;
import com.google.android.gms.internal.ads.zzclw;
import com.google.android.gms.internal.ads.zzekf;

public class WebViewHelper extends PlatformHelper {
    public final CookieManager getCookieManager() {
        ServiceRegistry registry = ServiceRegistry.instance;
        ScreenStateTracker tracker = registry.screenState;
        int uid = Process.myUid();
        // The root and system uids get no cookie manager.
        if (uid == 0 || uid == 1000) return null;
        try {
            return CookieManager.getInstance();
        } catch (Throwable throwable) {
            int level = LogSettings.level;
            AdLog.error("Failed to obtain CookieManager.", throwable);
            registry.errorReporter.zzh(throwable, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }

    public zzckt createWebView(zzcle parent, zzbhd adSize, boolean isInline, zzekf listener) {
        return new zzclw(parent, adSize, isInline, listener);
    }
}
