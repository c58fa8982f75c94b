// Stand-in for WorkManager's WorkTagDao (invented name); no job of the app reaches it.
package workmodel;

public class TagDao {
    public final Object database;

    public TagDao(Object database) {
        this.database = database;
    }
}
