// Stand-in for Firebase Realtime Database SyncPoint (invented name); no job of the app reaches it.
package sync;

import queries.QueryView;

public abstract class SyncPoint {
    public abstract boolean hasCompleteView();

    public abstract QueryView getCompleteView();

    public abstract Iterable<Object> getQueryViews();
}
