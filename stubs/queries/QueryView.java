// Stand-in for Firebase Realtime Database View (invented name); no job of the app reaches it.
package queries;

public class QueryView {
    public Object query;
}
