// Stand-in for GMS InstantApps wrapper (invented name); no job of the app reaches it.
package wrappers;

import android.content.Context;

public final class InstantApps {
    private InstantApps() {
    }

    /**
     * Always false, unlike Play services, which checks the running app.
     */
    public static boolean isInstantApp(Context context) {
        return false;
    }
}
