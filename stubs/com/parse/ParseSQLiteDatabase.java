// Stand-in for the Parse Android SDK internal ParseSQLiteDatabase, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import android.content.ContentValues;
import android.database.sqlite.SQLiteOpenHelper;
import com.parse.boltsinternal.Task;

/**
 * Every static method ignores its arguments and returns null, so no SQL runs, whereas the SDK's
 * class wraps an Android SQLiteDatabase.
 */
class ParseSQLiteDatabase {
    static Object a(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object b(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object f(ParseSQLiteDatabase p0, String p1, ContentValues p2, String p3, String[] p4, Task p5) {
        return null;
    }

    static Object g(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object j(ParseSQLiteDatabase p0, String p1, String[] p2, Task p3) {
        return null;
    }

    static Object k(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object p(ParseSQLiteDatabase p0, String p1, ContentValues p2, Task p3) {
        return null;
    }

    static Object r(ParseSQLiteDatabase p0, String p1, ContentValues p2, int p3, Task p4) {
        return null;
    }

    static Object s(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object v(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object w(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object y(ParseSQLiteDatabase p0, String p1, String[] p2, String p3, String[] p4, Task p5) {
        return null;
    }

    static Object z(ParseSQLiteDatabase p0, SQLiteOpenHelper p1, Task p2) {
        return null;
    }
}
