// Stand-in for the Parse Android SDK internal NetworkQueryController, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;

class NetworkQueryController {
    static Object d(ParseQuery.State p0, ParseRESTQueryCommand p1, Task p2) {
        return null;
    }
}
