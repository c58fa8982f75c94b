// Stand-in for the Parse Android SDK internal NetworkUserController, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;

class NetworkUserController {
    static Object a(NetworkUserController p0, Task p1) {
        return null;
    }

    static Object b(NetworkUserController p0, ParseRESTUserCommand p1, Task p2) {
        return null;
    }
}
