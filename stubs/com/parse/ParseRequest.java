// Stand-in for the Parse Android SDK internal ParseRequest, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;

class ParseRequest {
    static Object b(ParseRequest p0, Task p1) {
        return null;
    }

    static Object e(TaskCompletionSource p0, Task p1) {
        return null;
    }
}
