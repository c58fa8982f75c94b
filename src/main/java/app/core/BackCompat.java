package app.core;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.dialog.BackCallback;

public abstract class BackCompat {
    public static OnBackInvokedCallback toBackCallback(Object callback) {
        // Throws ClassCastException unless the object actually implements OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Priority 1000000 is PRIORITY_OVERLAY, so this callback is offered the back event before
        // default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // Flag 128 is GET_META_DATA, so the returned ApplicationInfo carries its metaData bundle.
        return PackageManager.ApplicationInfoFlags.of(128L);
    }
}
