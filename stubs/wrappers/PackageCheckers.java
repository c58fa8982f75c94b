// Stand-in for GMS package signature checks (invented name); no job of the app reaches it.
package wrappers;

import android.content.Context;

public class PackageCheckers {
    public static PackageCheckers of(Context context) {
        return new PackageCheckers();
    }

    public boolean isPrivileged() {
        return false;
    }
}
