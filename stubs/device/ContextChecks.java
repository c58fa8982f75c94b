// Stand-in for firebase-common's direct-boot check (invented name); no job of the app reaches it.
package device;

import android.content.Context;
import androidx.core.os.UserManagerCompat;

public final class ContextChecks {
    public static boolean isContextReady(Context context) {
        return UserManagerCompat.isUserUnlocked(context);
    }
}
