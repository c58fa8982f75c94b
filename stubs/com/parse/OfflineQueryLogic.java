// Stand-in for the Parse Android SDK internal OfflineQueryLogic, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;

/**
 * Every static method ignores its arguments, returning null or false; the SDK matches queries
 * against locally stored objects.
 */
class OfflineQueryLogic {
    interface Decider {
        boolean decide(Object value, Object other);
    }

    static class SubQueryMatcher {
        static Object a(SubQueryMatcher p0, ParseObject p1, Task p2) {
            return null;
        }
    }

    static class ConstraintMatcher {
    }

    static Object a(OfflineStore p0, Object p1, String p2, ParseSQLiteDatabase p3, Task p4) {
        return null;
    }

    static boolean b(Object p0, Object p1) {
        return false;
    }

    static boolean c(Object p0, Object p1) {
        return false;
    }

    static boolean d(Object p0, Object p1) {
        return false;
    }

    static Object e(OfflineStore p0, Object p1, String p2, ParseSQLiteDatabase p3, Task p4) {
        return null;
    }

    static Object g(OfflineStore p0, String p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object h(ParseObject p0, String p1, Task p2) {
        return null;
    }

    static boolean i(Object p0, Object p1) {
        return false;
    }

    static boolean k(Object p0, Object p1) {
        return false;
    }
}
