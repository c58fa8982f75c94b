// Stand-in for a WorkManager work spec value (invented name); no job of the app reaches it.
package workmodel;

public class Result {
    public String id;
}
