// Stand-in for the Parse Android SDK internal OfflineStore, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import org.json.JSONObject;

/**
 * Every static method here, those of OfflineEncoder included, ignores its arguments and returns
 * null, so nothing is read from or written to any database, whereas the SDK's local datastore
 * keeps pinned objects in SQLite.
 */
class OfflineStore {
    interface SQLiteDatabaseCallable {
        Object call(ParseSQLiteDatabase database);
    }

    static class OfflineEncoder {
        static Object a(JSONObject p0, Task p1) {
            return null;
        }

        static Object b(OfflineEncoder p0, Task p1) {
            return null;
        }
    }

    static Object B(TaskCompletionSource p0, String p1, Task p2) {
        return null;
    }

    static Object K(TaskCompletionSource p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object M(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object O(Capture p0, Task p1) {
        return null;
    }

    static Object T(OfflineStore p0, LinkedList p1, Task p2) {
        return null;
    }

    static Object W(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object Y(Capture p0, Task p1) {
        return null;
    }

    static Object b(List p0, Task p1) {
        return null;
    }

    static Object b0(String p0, Task p1) {
        return null;
    }

    static Object c0(List p0, Capture p1, Task p2) {
        return null;
    }

    static Object g(ParseObject p0, Task p1) {
        return null;
    }

    static Object g0(OfflineStore p0, String p1, Task p2) {
        return null;
    }

    static Object i(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object j(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object m(SQLiteDatabaseCallable p0, Task p1) {
        return null;
    }

    static Object m0(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object o(SQLiteDatabaseCallable p0, Task p1) {
        return null;
    }

    static Object p0(ParseObject p0, JSONObject p1, HashMap p2, Task p3) {
        return null;
    }

    static Object y(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object A(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object C(OfflineStore p0, ParseSQLiteDatabase p1, Task p2) {
        return null;
    }

    static Object D(Capture p0, ParseSQLiteDatabase p1, String[] p2, Task p3) {
        return null;
    }

    static Object E(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object F(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object G(OfflineStore p0, List p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object I(OfflineStore p0, ParseObject p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object J(OfflineStore p0, ParseObject p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object P(OfflineStore p0, Capture p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object Q(OfflineStore p0, ParseSQLiteDatabase p1, Task p2) {
        return null;
    }

    static Object R(String p0, ParseSQLiteDatabase p1, Task p2) {
        return null;
    }

    static Object S(OfflineStore p0, List p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object U(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object V(OfflineStore p0, ParseSQLiteDatabase p1, Task p2) {
        return null;
    }

    static Object X(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object Z(OfflineStore p0, ParseQuery.State p1, ParseUser p2, ParseSQLiteDatabase p3, Task p4) {
        return null;
    }

    static Object a0(OfflineStore p0, ParseObject p1, ParseSQLiteDatabase p2) {
        return null;
    }

    static Object c(OfflineStore p0, ParseObject p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object d(ParseQuery.State p0, ParseSQLiteDatabase p1, Task p2) {
        return null;
    }

    static Object d0(OfflineStore p0, String p1, ParseSQLiteDatabase p2) {
        return null;
    }

    static Object e(Capture p0, OfflineQueryLogic.ConstraintMatcher p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object f0(OfflineStore p0, ParseSQLiteDatabase p1, Task p2) {
        return null;
    }

    static Object h(OfflineStore p0, String p1, ParseQuery.State p2, ParseUser p3, ParseSQLiteDatabase p4) {
        return null;
    }

    static Object l(OfflineStore p0, ArrayList p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object l0(String p0, ParseSQLiteDatabase p1, Task p2) {
        return null;
    }

    static Object n(OfflineStore p0, String p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object n0(OfflineStore p0, ParseObject p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object o0(OfflineStore p0, ParseObject p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object p(OfflineStore p0, String p1, ParseQuery.State p2, ParseUser p3, ParseSQLiteDatabase p4) {
        return null;
    }

    static Object q(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object s(ParseSQLiteDatabase p0, Task p1) {
        return null;
    }

    static Object t(OfflineStore p0, ParseObject p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object u(String p0, Capture p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }

    static Object v(SQLiteDatabaseCallable p0, ParseSQLiteDatabase p1, Task p2) {
        return null;
    }

    static Object x(OfflineStore p0, ParseQuery.State p1, ParseUser p2, ParseSQLiteDatabase p3, Task p4) {
        return null;
    }

    static Object z(OfflineStore p0, LinkedList p1, ParseSQLiteDatabase p2, Task p3) {
        return null;
    }
}
