// Stand-in for WorkManager's WorkDatabase transaction role (invented name); no job reaches it.
package work;

public class WorkStore {
    public Object runTransaction(Object transaction) {
        // Never runs the transaction and gives null, unlike Room's runInTransaction.
        return null;
    }
}
