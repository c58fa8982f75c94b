// Stand-in for the Parse Android SDK internal NetworkObjectController, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;

class NetworkObjectController {
    static Object a(NetworkObjectController p0, ParseObject.State p1, ParseDecoder p2, Task p3) {
        return null;
    }

    static Object b(NetworkObjectController p0, ParseObject.State p1, ParseDecoder p2, Task p3) {
        return null;
    }
}
