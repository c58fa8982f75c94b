// Stand-in for Google Mobile Ads (not served) AdRequestParcel factory (invented name); no job of the app reaches it.
package adsclient;

import android.content.Context;

public final class AdRequestParcels {
    private AdRequestParcels() {
    }

    public static Object toParcel(Context context, app.ads2.AdRequestInfo info) {
        return info;
    }
}
