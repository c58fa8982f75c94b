// Stand-in for Google Mobile Ads' service registry singleton (invented name); no job of the app reaches it.
package app.services;

import android.util.Log;
import app.core.ScreenStateTracker;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final ScreenStateTracker screenState = new ScreenStateTracker();
    public final ErrorReporter errorReporter = new ErrorReporter();

    public static final class ErrorReporter {
        public void zzh(Throwable error, String where) {
            Log.w(where, error);
        }
    }
}
