// Stand-in for Google Mobile Ads' client API broker (invented name); no job of the app reaches it.
package app.ads2;

import android.content.Context;
import android.util.Log;

public class AdLoaderContext {
    public Object creatorFactory;

    public static void reportFallback(Context context, String format) {
        Log.i("Ads", "Using fallback for " + format);
    }
}
