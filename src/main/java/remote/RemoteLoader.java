/*
 * Performs a load by name for a context, drawing on a RemoteFlags and returning its outcome in a
 * LoadResult.
 */
package remote;

import android.content.Context;

public interface RemoteLoader {
    LoadResult loadRemote(Context context, String name, RemoteFlags flags);
}
