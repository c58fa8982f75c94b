// Stand-in for Firebase Realtime Database's QueryParams (firebase-database, not served); used by ClickActionListener kind 1.
package dbview;

public final class QueryParams {
    public static final QueryParams DEFAULT_PARAMS = new QueryParams();

    private QueryParams() {
    }
}
