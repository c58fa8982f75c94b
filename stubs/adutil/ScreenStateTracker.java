// Stand-in for Google Mobile Ads' main-thread handler holder (invented name); no job of the app reaches it.
package adutil;

import android.os.Handler;
import android.os.Looper;

public final class ScreenStateTracker {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
