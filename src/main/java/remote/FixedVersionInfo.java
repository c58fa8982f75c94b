/*
 * RemoteFlags with fixed answers: queryVersion returns the version given to the constructor, and
 * queryOptional returns 0, whatever arguments are passed.
 */
package remote;

import android.content.Context;

public final class FixedVersionInfo implements RemoteFlags {
    public final int version;

    public FixedVersionInfo(int version) {
        super();
        this.version = version;
    }

    @Override
    public final int queryOptional(Context context, String name, boolean flag) {
        return 0;
    }

    @Override
    public final int queryVersion(Context context, String name) {
        return this.version;
    }
}
