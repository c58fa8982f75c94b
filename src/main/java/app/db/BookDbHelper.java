/*
 * Creates the tables for whichever database the kind selects, using CREATE TABLE IF NOT EXISTS so
 * the statements can run again without harm. Upgrades and downgrades rerun the same creation
 * instead of dropping anything, which keeps every existing row.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's SQLite helper; {@code kind} selects the database: 1 bookmarks (m_DB/m_TB), 2 favourites
 * (book_DB/book_TB), 3 night-mode state (n_TB), 4 the downloaded ghazal DB (g_TB), 5 the downloaded
 * English books DB. Tables of 4 and 5 are created empty when missing, so a fresh install reads zero
 * rows and downloads the file.
 */
public class BookDbHelper extends SQLiteOpenHelper {
    public final int kind;

    public BookDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
        this.kind = kind;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Kind 5 and any unknown kind both take the default branch and get the four book tables.
        switch (kind) {
            case 1:
                // Position is stored as TEXT, so callers pass page numbers as strings.
                db.execSQL("CREATE TABLE IF NOT EXISTS m_TB (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, position TEXT, iimages TEXT)");
                break;
            case 2:
                db.execSQL("CREATE TABLE IF NOT EXISTS book_TB (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, position TEXT, iimages TEXT)");
                break;
            case 3:
                db.execSQL("CREATE TABLE IF NOT EXISTS n_TB (id INTEGER PRIMARY KEY AUTOINCREMENT, mode TEXT)");
                break;
            case 4:
                // This table has no key column, so duplicate rows are possible.
                db.execSQL("CREATE TABLE IF NOT EXISTS g_TB (writer TEXT, name TEXT, ghazal TEXT)");
                break;
            default:
                // Books refer to Author and Category through AuthorId and CategoryId.
                db.execSQL("CREATE TABLE IF NOT EXISTS Author (Id INTEGER PRIMARY KEY, Name TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS Category (Id INTEGER PRIMARY KEY, Name TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS Book (Id INTEGER PRIMARY KEY, Name TEXT, AuthorId INTEGER, Image TEXT, Description TEXT, Chapters INTEGER, CategoryId INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS Chapter (BookId INTEGER, Name TEXT, Content TEXT, Position INTEGER)");
        }
    }

    /**
     * Since creation uses IF NOT EXISTS, a version change only adds the tables that are missing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A downloaded file keeps its own tables and rows.
        onCreate(db);
    }

    /**
     * Overriding this avoids the SQLiteOpenHelper default, which throws on a downgrade; missing
     * tables are created and existing data stays.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
