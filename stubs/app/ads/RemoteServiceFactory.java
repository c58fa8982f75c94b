// Stand-in for a Google Mobile Ads remote-service factory (invented name); no job of the app reaches it.
package app.ads;

import android.content.Context;

public final class RemoteServiceFactory {
    public static Object create(Context context) {
        return null;
    }
}
