// Stand-in for play-services-ads-identifier's AdvertisingIdClient debug-logging check (invented name); no job of the app reaches it.
package adid;

import android.content.Context;
import gms.ServicesUnavailableException;
import java.io.IOException;

public final class AdvertisingIdHelper {
    public static boolean isAdIdFakeForDebugLogging(Context context) throws IOException, ServicesUnavailableException {
        throw new ServicesUnavailableException("Google Play services advertising id is not available in this build");
    }
}
