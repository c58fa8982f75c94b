// Stand-in for Google Mobile Ads' logged Volley request (invented name); no job of the app reaches it.
package app.core;

import app.adutil.NetworkLogger;
import app.reporting.Reporter;
import com.google.android.gms.internal.ads.zzast;
import com.google.android.gms.internal.ads.zzatd;
import com.google.android.gms.internal.ads.zzatu;
import com.google.android.gms.internal.ads.zzasx;
import java.util.HashMap;

public final class QueuedRequest extends zzasx {
    public final RequestQueueProvider owner;
    public final RequestFuture future;
    public final byte[] body;
    public final HashMap<String, String> params;
    public final NetworkLogger logger;

    public QueuedRequest(RequestQueueProvider owner, int method, String url, RequestFuture future, Reporter errorListener,
            byte[] body, HashMap<String, String> params, NetworkLogger logger) {
        super(method, url, errorListener);
        this.owner = owner;
        this.future = future;
        this.body = body;
        this.params = params;
        this.logger = logger;
    }

    @Override
    public zzatd zzr(zzast response) {
        return zzatd.zza(response, zzatu.zza(response));
    }

    @Override
    public void zzs(Object response) {
        future.zzc(response);
    }
}
