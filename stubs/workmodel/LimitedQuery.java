// Stand-in for a WorkManager eligible-work query with a limit (invented name); no job of the app reaches it.
package workmodel;

public class LimitedQuery {
    public final int limit;

    public LimitedQuery(int limit) {
        this.limit = limit;
    }
}
