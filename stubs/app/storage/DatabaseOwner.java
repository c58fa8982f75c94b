// Stand-in for a Room database holder (invented name); no job reaches it.
package app.storage;

import app.sqlite.SqlDatabase;

public class DatabaseOwner {
    public SqlDatabase database;
}
