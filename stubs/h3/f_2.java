// Stand-in for WorkManager NetworkRequestConstraintController (obfuscated name h3.f_2); no job of the app reaches it.
package h3;

import android.net.ConnectivityManager;

/**
 * The manager is ignored here, unlike WorkManager, which tracks network state through it.
 */
public class f_2 extends i3.d_2 {
    public f_2(ConnectivityManager manager) {}
}
