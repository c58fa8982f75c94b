// Stand-in for androidx fragment FragmentManager logging (obfuscated name n1.e0_2); no job of the app reaches it.
package n1;

import android.util.Log;

public abstract class e0_2 {
    /**
     * Only Log.isLoggable is checked in this stub, unlike FragmentManager, which also honors its
     * debug-logging switch.
     */
    public static boolean G(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
