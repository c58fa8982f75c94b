// Stand-in for the Parse Android SDK internal CachedCurrentUserController, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;

class CachedCurrentUserController {
    static Object a(CachedCurrentUserController p0, Task p1) {
        return null;
    }

    static Object c(CachedCurrentUserController p0, boolean p1, Task p2) {
        return null;
    }

    static Object d(CachedCurrentUserController p0, Task p1, Task p2) {
        return null;
    }

    static Object e(CachedCurrentUserController p0, ParseUser p1, Task p2) {
        return null;
    }

    static Object f(CachedCurrentUserController p0, ParseUser p1, Task p2) {
        return null;
    }

    static Object h(ParseUser p0, Task p1) {
        return null;
    }

    static Object i(CachedCurrentUserController p0, boolean p1, Task p2) {
        return null;
    }

    static Object j(CachedCurrentUserController p0, ParseUser p1, Task p2) {
        return null;
    }

    static Object l(CachedCurrentUserController p0, boolean p1, Task p2) {
        return null;
    }

    static Object m(CachedCurrentUserController p0, Task p1) {
        return null;
    }

    static Object n(CachedCurrentUserController p0, ParseUser p1, Task p2) {
        return null;
    }
}
