// Stand-in for Google Mobile Ads' runtime singleton (invented name); no job of the app reaches it.
package adruntime;

import android.util.Log;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final CacheHolder bitmapCache = new CacheHolder();

    public static final class CacheHolder {
        public final Object target = new java.util.concurrent.ConcurrentHashMap<String, Object>();
    }

    public static final class ErrorReporter {
        public android.content.res.Resources zzf() {
            return null;
        }

        public void zzg(Throwable error, String where) {
            Log.w(where, error);
        }
    }
}
