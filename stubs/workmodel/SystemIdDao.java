// Stand-in for WorkManager's SystemIdInfoDao (invented name); no job of the app reaches it.
package workmodel;

public class SystemIdDao {
    public final Object database;

    public SystemIdDao(Object database) {
        this.database = database;
    }
}
