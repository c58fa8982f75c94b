/*
 * Mutable holder for a RemoteLoader result (status, version and source), with every field 0 after
 * either constructor.
 */
package remote;

public final class LoadResult {
    public int status;
    public int version;
    public int source;

    public LoadResult() {
        this.status = 0;
        this.version = 0;
        this.source = 0;
    }

    public LoadResult(int i) {
    }
}
