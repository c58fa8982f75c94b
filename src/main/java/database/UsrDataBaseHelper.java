/*
 * Open helper whose onCreate makes the user table (auto-increment id, username, userEmail) when
 * the database file is first created. The name and version come from the caller, and onUpgrade
 * leaves the schema untouched.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local user database ("userDB"). Table user_TP holds one row per registration: column 1 is
 * the user name and column 2 the e-mail.
 */
public class UsrDataBaseHelper extends SQLiteOpenHelper {

    public UsrDataBaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS user_TP (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, userEmail TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
