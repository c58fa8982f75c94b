// Stand-in for WorkManager's WorkSpecDao (invented name); no job of the app reaches it.
package workmodel;

public class SpecDao {
    public final Object database;

    public SpecDao(Object database) {
        this.database = database;
    }

    /**
     * Does nothing here, unlike WorkManager, which saves this time.
     */
    public void markScheduled(long timestamp, String id) {
    }
}
