// Stand-in for Firebase Realtime Database (not served) DatabaseException (invented name); no job of the app reaches it.
package database;

public class DbException extends RuntimeException {
    public DbException(String message) {
        super(message);
    }
}
