// Stand-in for WorkManager's DependencyDao (invented name); no job of the app reaches it.
package workmodel;

public class DependencyDao {
    public final Object database;

    public DependencyDao(Object database) {
        this.database = database;
    }
}
