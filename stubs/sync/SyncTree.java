// Stand-in for Firebase Realtime Database SyncTree (invented name); no job of the app reaches it.
package sync;

public abstract class SyncTree {
    public ListenProvider listenProvider;

    /**
     * Returned as is; the library swaps an all-data query for its path's default query.
     */
    public static Object queryForListening(Object query) {
        return query;
    }

    public abstract void removeTags(Object query);
}
