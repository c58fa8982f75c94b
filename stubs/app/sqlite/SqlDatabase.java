// Stand-in for androidx sqlite's SupportSQLiteDatabase role (invented name); no job reaches it.
package app.sqlite;

public interface SqlDatabase {
}
