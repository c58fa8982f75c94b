// Stand-in for the Parse Android SDK internal ParsePinningEventuallyQueue, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import android.content.Context;
import android.content.Intent;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

/**
 * Every static method ignores its arguments and returns null, so no command is queued, pinned or
 * sent, unlike the SDK's queue for eventually-run commands.
 */
class ParsePinningEventuallyQueue extends ParseEventuallyQueue {
    static Object a(ParsePinningEventuallyQueue p0, Task p1) {
        return null;
    }

    static Object c(ParsePinningEventuallyQueue p0, Context p1, Intent p2) {
        return null;
    }

    static Object e(Task p0, Task p1) {
        return null;
    }

    static Object f(ParsePinningEventuallyQueue p0, String p1, Task p2) {
        return null;
    }

    static Object h(ParsePinningEventuallyQueue p0, Task p1) {
        return null;
    }

    static Object k(ParsePinningEventuallyQueue p0, TaskCompletionSource p1, Task p2) {
        return null;
    }

    static Object m(ParsePinningEventuallyQueue p0, Task p1) {
        return null;
    }

    static Object o(ParsePinningEventuallyQueue p0, Task p1) {
        return null;
    }

    static Object q(ParsePinningEventuallyQueue p0, String p1, TaskCompletionSource p2, Task p3) {
        return null;
    }

    static Object r(ParsePinningEventuallyQueue p0, Task p1) {
        return null;
    }

    static Object b(ParseObject p0, ParsePinningEventuallyQueue p1, ParseRESTCommand p2, Task p3, TaskCompletionSource p4) {
        return null;
    }

    static Object d(ParsePinningEventuallyQueue p0, EventuallyPin p1, Task p2) {
        return null;
    }

    static Object g(ParseObject p0, ParsePinningEventuallyQueue p1, ParseRESTCommand p2, Task p3, TaskCompletionSource p4) {
        return null;
    }

    static Object i(Task p0, int p1, ParseObject p2, ParseOperationSet p3, Task p4) {
        return null;
    }

    static Object j(ParsePinningEventuallyQueue p0, EventuallyPin p1, String p2, Task p3) {
        return null;
    }

    static Object l(ParsePinningEventuallyQueue p0, EventuallyPin p1, ParseOperationSet p2, Task p3) {
        return null;
    }

    static Object p(ParsePinningEventuallyQueue p0, EventuallyPin p1, Task p2) {
        return null;
    }
}
