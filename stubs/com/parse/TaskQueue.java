// Stand-in for the Parse Android SDK internal TaskQueue, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;

class TaskQueue {
    static Object a(Task p0, Task p1) {
        return null;
    }

    static Object c(Task p0, Task p1) {
        return null;
    }
}
