// Stand-in for WorkManager's WorkNameDao (invented name); no job of the app reaches it.
package workmodel;

public class NameDao {
    public final Object database;

    public NameDao(Object database) {
        this.database = database;
    }
}
