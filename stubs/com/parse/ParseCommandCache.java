// Stand-in for the Parse Android SDK internal ParseCommandCache, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import android.content.Context;
import android.content.Intent;
import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

class ParseCommandCache extends ParseEventuallyQueue {
    static Object a(ParseRESTCommand p0, TaskCompletionSource p1, Task p2) {
        return null;
    }

    static Object c(ParseCommandCache p0, Context p1, Intent p2) {
        return null;
    }

    static Object d(Capture p0, Task p1) {
        return null;
    }
}
