// Stand-in for Google Mobile Ads' request queue factory (invented name); no job of the app reaches it.
package app.core;

import android.content.Context;
import com.google.android.gms.internal.ads.zzata;
import com.google.android.gms.internal.ads.zzauc;

public final class RequestQueueFactory {
    public static zzata create(Context context) {
        return zzauc.zza(context, null);
    }
}
