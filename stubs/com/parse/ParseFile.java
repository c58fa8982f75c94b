// Stand-in for the Parse Android SDK internal ParseFile, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

class ParseFile {
    static class State {
    }

    static Object a(ParseFile p0, TaskCompletionSource p1, Task p2) {
        return null;
    }

    static Object b(ParseFile p0, Task p1) {
        return null;
    }

    static Object c(ProgressCallback p0, Integer p1) {
        return null;
    }

    static Object e(ParseFile p0, ProgressCallback p1, Task p2, Task p3, String p4) {
        return null;
    }

    static Object f(ParseFile p0, ProgressCallback p1, Task p2, Task p3, String p4) {
        return null;
    }

    static Object g(ParseFile p0, ProgressCallback p1, TaskCompletionSource p2, Task p3) {
        return null;
    }
}
