/*
 * Thin wrappers over Android APIs that exist only from API level 33 (back-invoked callbacks and
 * the typed package flag objects), so callers must check the SDK level before calling any of them.
 */
package app.core;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCompat {
    public static OnBackInvokedCallback toBackCallback(Object callback) {
        // Throws ClassCastException when the object is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // This callback is offered the back event before default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        // Zero asks for no extra PackageInfo fields.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // The returned ApplicationInfo carries its metaData bundle.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
