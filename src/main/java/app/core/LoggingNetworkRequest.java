/*
 * Request with method code 0, logged as GET, whose response is passed to a zzcfk listener in zzs.
 * When NetworkLogger is enabled it logs the request on construction. In zzs it then logs the
 * status and headers, an error event for a non-2xx status, and the body when present, all before
 * the listener is called.
 */
package app.core;

import app.adutil.AdConfig;
import app.adutil.NetworkLogger;
import app.adutil.ResultCallback;
import app.events.NetworkEventCallback;
import z6.i_2;
import app.profile.ProfileCallback;

import com.google.android.gms.internal.ads.zzast;
import com.google.android.gms.internal.ads.zzasx;
import com.google.android.gms.internal.ads.zzatd;
import com.google.android.gms.internal.ads.zzatu;
import com.google.android.gms.internal.ads.zzcfk;

import java.util.Map;

public final class LoggingNetworkRequest extends zzasx {
    public final zzcfk listener;
    public final NetworkLogger logger;

    public LoggingNetworkRequest(String url, zzcfk listener) {
        super(0, url, new ProfileCallback(listener, 2));
        this.listener = listener;
        this.logger = new NetworkLogger();
        if (NetworkLogger.isEnabled()) {
            logger.logEvent("onNetworkRequest", new NetworkEventCallback(url, "GET", null, null, 5));
        }
    }

    @Override
    public final zzatd zzr(zzast response) {
        return zzatd.zza(response, zzatu.zza(response));
    }

    @Override
    public final void zzs(Object response) {
        zzast networkResponse = (zzast) response;
        Map<String, String> headers = networkResponse.zzc;
        int statusCode = networkResponse.zza;
        NetworkLogger logger = this.logger;
        if (NetworkLogger.isEnabled()) {
            logger.logEvent("onNetworkResponse", new ResultCallback(statusCode, headers));
            // Any status outside 200–299, such as 304 or 500, also records an error event.
            if (statusCode < 200 || statusCode >= 300) {
                logger.logEvent("onNetworkRequestError", new AdConfig(null));
            }
        }

        byte[] data = networkResponse.zzb;
        if (NetworkLogger.isEnabled() && data != null) {
            logger.logEvent("onNetworkResponseBody", new i_2(data, 7));
        }
        // The listener is called whether or not logging is enabled, and only after the logging
        // events.
        this.listener.zzc(networkResponse);
    }
}
