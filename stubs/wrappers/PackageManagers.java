// Stand-in for Google Play services' Wrappers.packageManager(Context); no job reaches it.
package wrappers;

import android.content.Context;

public final class PackageManagers {
    private PackageManagers() {
    }

    public static PackageLookup get(Context context) {
        return context == null ? null : new PackageLookup(context);
    }
}
