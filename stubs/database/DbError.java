// Stand-in for Firebase Realtime Database (not served) DatabaseError (invented name); no job of the app reaches it.
package database;

public class DbError {
    public String message;
}
