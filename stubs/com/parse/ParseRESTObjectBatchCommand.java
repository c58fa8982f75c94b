// Stand-in for the Parse Android SDK internal ParseRESTObjectBatchCommand, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;
import java.util.ArrayList;

class ParseRESTObjectBatchCommand {
    static Object f(int p0, ArrayList p1, Task p2) {
        return null;
    }
}
