// Stand-in for the Parse Android SDK internal EventuallyPin, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;
import java.util.List;

class EventuallyPin {
    static Object F(List p0, Task p1) {
        return null;
    }

    static Object G(EventuallyPin p0, Task p1) {
        return null;
    }
}
