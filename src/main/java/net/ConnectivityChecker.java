/*
 * Reports whether an active network is connected, using ConnectivityManager's active network info.
 * A missing service or any exception gives false instead of an error, so callers treat failures as
 * offline.
 */
package net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Tells whether the device has a network connection, for the screens that load from the server.
 */
public final class ConnectivityChecker {
    public final Context context;

    public ConnectivityChecker(Context context) {
        this.context = context;
    }

    public boolean isConnected() {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager == null) {
                Log.e("ConnectionDetector", "ConnectivityManager is null");
                return false;
            }
            NetworkInfo info = manager.getActiveNetworkInfo();
            // No active network gives null info, which counts as offline. A network that exists
            // but is still connecting also returns false.
            return info != null && info.isConnected();
        } catch (Exception e) {
            Log.e("ConnectionDetector", "Error getting ConnectivityManager", e);
            return false;
        }
    }
}
