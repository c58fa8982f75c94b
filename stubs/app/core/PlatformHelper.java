// Stand-in for Google Mobile Ads' API-level helper base (invented name); no job of the app reaches it.
package app.core;

import android.app.Activity;
import android.content.res.Configuration;

public class PlatformHelper {
    public boolean shouldHandleConfigChange(Activity activity, Configuration configuration) {
        return false;
    }
}
