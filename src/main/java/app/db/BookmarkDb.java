/*
 * Wraps one of two bookmark-style tables, picked by kind, and inserts rows of name, position and
 * page list into it. Callers must call open before addBookmark and close afterwards; the open
 * database lives in the database field between those calls.
 */
package app.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Bookmarks store: rows of m_TB in "m_DB" (name, position, iimages), listed by BookMark; kind 2 is the
 * favourites store, book_TB in "book_DB", listed by Downloadedbooks.
 */
public class BookmarkDb {
    public final BookDbHelper helper;
    /**
     * Null until open is called; addBookmark before open throws NullPointerException.
     */
    public SQLiteDatabase database;
    public final String table;

    public BookmarkDb(Context context) {
        // The one-argument form always gives the bookmarks store.
        this(context, 1);
    }

    public BookmarkDb(Context context, int kind) {
        // Any kind other than 2 picks m_DB and m_TB; version 49 matches the other stores built on
        // BookDbHelper.
        helper = new BookDbHelper(context, kind == 2 ? "book_DB" : "m_DB", null, 49, kind);
        table = kind == 2 ? "book_TB" : "m_TB";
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
        return database.insert(table, null, values);
    }

    /**
     * Closing the helper closes the database, so open must run again before the next insert.
     */
    public void close() {
        helper.close();
    }
}
