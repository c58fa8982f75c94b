/*
 * Thin wrapper around a SQLite helper for the user table. open() builds the helper on target,
 * which must be a Context, and keeps a writable handle in db. Every query alias returns the same
 * cursor over all rows, ordered by id, and close() closes the helper. Calls must run in the order
 * open, query, close, since the query methods use db without a null check; kind is stored but
 * never read here.
 */
package data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Reads the local user table user_TP (username, userEmail) that sign-up writes into "userDB".
 * new Reporter(context, 23) is the user DB adapter: open, one of the query methods, close.
 */
public final class Reporter {
    public static final String DATABASE_NAME = "userDB";
    public static final String TABLE = "user_TP";

    public final Object target;
    public final int kind;
    public UserDbHelper helper;
    public SQLiteDatabase db;

    public Reporter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** The user DB's open helper; creates user_TP when it is missing. */
    public static final class UserDbHelper extends SQLiteOpenHelper {
        public UserDbHelper(Context context) {
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTable(db);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            // Running the CREATE on every writable open restores the table even when the database
            // file exists without it. onCreate alone would not do this, because it runs only when
            // the file is first created.
            if (!db.isReadOnly()) createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

        static void createTable(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, userEmail TEXT)");
        }
    }

    public Reporter open() {
        helper = new UserDbHelper((Context) target);
        db = helper.getWritableDatabase();
        return this;
    }

    public Reporter openDb() {
        return open();
    }

    /** All rows of user_TP in insertion order: column 0 id, 1 username, 2 userEmail. */
    public Cursor getAllData() {
        return db.query(TABLE, null, null, null, null, null, "id");
    }

    public Cursor getCursor() {
        return getAllData();
    }

    public Cursor queryUsers() {
        return getAllData();
    }

    public Cursor query() {
        return getAllData();
    }

    public void close() {
        if (helper != null) helper.close();
    }

    public void closeDb() {
        close();
    }
}
