// Stand-in for Google Play services' PackageManagerWrapper; no job reaches it.
package wrappers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageLookup {
    public final Context context;

    public PackageLookup(Context context) {
        this.context = context;
    }

    /**
     * Takes flags first, the reverse of Play services' wrapper.
     */
    public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
