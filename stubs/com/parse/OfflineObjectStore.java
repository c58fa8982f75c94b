// Stand-in for the Parse Android SDK internal OfflineObjectStore, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;

class OfflineObjectStore {
    static Object a(OfflineObjectStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object b(OfflineObjectStore p0, Task p1) {
        return null;
    }

    static Object c(ParseObjectStore p0, ParseObjectStore p1, Task p2) {
        return null;
    }

    static Object d(OfflineObjectStore p0, Task p1) {
        return null;
    }

    static Object e(Task p0, Task p1) {
        return null;
    }

    static Object f(ParseObject p0, Task p1) {
        return null;
    }
}
