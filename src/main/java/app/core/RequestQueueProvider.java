/*
 * Keeps one request queue in a static field shared by all instances, built on the first
 * construction under a lock. It submits requests to that queue and returns a future for each
 * result. The zzfq flag chooses which factory builds the queue. An instance must be constructed
 * before submitRequest is used, since submitRequest reads the static queue directly.
 */
package app.core;

import android.content.Context;

import app.ads2.AdSettings;
import app.adutil.AdLog;
import app.adutil.NetworkLogger;
import app.events.NetworkEventCallback;
import app.reporting.Reporter;

import com.google.android.gms.internal.ads.zzasf;
import com.google.android.gms.internal.ads.zzata;
import com.google.android.gms.internal.ads.zzauc;
import com.google.android.gms.internal.ads.zzbie;

import java.util.HashMap;
import java.util.Map;

public final class RequestQueueProvider {
    public static zzata requestQueue;
    public static final Object lock = new Object();

    public RequestQueueProvider(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (lock) {
            // The null check sits inside the lock, so two threads constructing at once build only
            // one queue; later constructions keep the first queue.
            if (requestQueue == null) {
                zzbie.zza(appContext);
                if (((Boolean) AdSettings.instance.flags.zzd(zzbie.zzfq)).booleanValue()) {
                    requestQueue = RequestQueueFactory.create(appContext);
                } else {
                    requestQueue = zzauc.zza(appContext, null);
                }
            }
        }
    }

    public final RequestFuture submitRequest(int requestMethod, String url, HashMap<String, String> params, byte[] body) {
        RequestFuture future = new RequestFuture();
        Reporter errorListener = new Reporter(this, url, future);
        NetworkLogger logger = new NetworkLogger();
        QueuedRequest request = new QueuedRequest(this, requestMethod, url, future, errorListener, body, params, logger);
        // When logging is enabled the request's headers are read for the log entry; if reading
        // them throws zzasf, only a warning is logged and the request is still queued.
        if (NetworkLogger.isEnabled()) {
            try {
                Map<String, String> headers = request.zzm();
                String method = "GET";
                byte[] bodyBytes = body == null ? null : body;
                if (NetworkLogger.isEnabled()) {
                    logger.logEvent("onNetworkRequest", new NetworkEventCallback(url, method, headers, bodyBytes, 5));
                }
            } catch (zzasf e) {
                int level = LogSettings.level;
                AdLog.warning(e.getMessage());
            }
        }
        requestQueue.zzb(request);
        return future;
    }
}
