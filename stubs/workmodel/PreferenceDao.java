// Stand-in for WorkManager's PreferenceDao (invented name); no job of the app reaches it.
package workmodel;

public class PreferenceDao {
    public final Object database;

    public PreferenceDao(Object database) {
        this.database = database;
    }
}
