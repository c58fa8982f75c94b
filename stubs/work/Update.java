// Stand-in for a WorkManager scheduled update (invented name); no job of the app reaches it.
package work;

public class Update extends workmodel.Result {
    public work.model.WorkKey id;
}
