/*
 * Answers integer queries about a name for a context: a version query, and an optional query that
 * takes an extra flag.
 */
package remote;

import android.content.Context;

public interface RemoteFlags {
    int queryVersion(Context context, String name);

    int queryOptional(Context context, String name, boolean flag);
}
