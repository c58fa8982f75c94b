// Stand-in for the Parse Android SDK internal ParseTaskUtils, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

class ParseTaskUtils {
    static Object b(boolean p0, TaskCompletionSource p1, ParseCallback2 p2, Task p3) {
        return null;
    }

    static Object c(ParseCallback1 p0, Void p1, ParseException p2) {
        return null;
    }
}
