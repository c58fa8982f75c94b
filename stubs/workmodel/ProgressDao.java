// Stand-in for WorkManager's WorkProgressDao (invented name); no job of the app reaches it.
package workmodel;

public class ProgressDao {
    public final Object database;

    public ProgressDao(Object database) {
        this.database = database;
    }
}
