package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Bookmarks store: rows of m_TB in "m_DB" (name, position, iimages), listed by BookMark.
 */
public class BookmarkDb {
    public final BookDbHelper helper;
    public SQLiteDatabase database;

    public BookmarkDb(Context context) {
        helper = new BookDbHelper(context, "m_DB", null, 49, 1);
    }

    public BookmarkDb open() {
        database = helper.getWritableDatabase();
        return this;
    }

    /** Returns the new row id, or -1 when the insert fails. */
    public long addBookmark(String name, String position, String pages) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("position", position);
        values.put("iimages", pages);
        return database.insert("m_TB", null, values);
    }

    public void close() {
        helper.close();
    }
}
