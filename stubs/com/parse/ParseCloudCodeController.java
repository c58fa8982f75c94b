// Stand-in for the Parse Android SDK internal ParseCloudCodeController, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;

class ParseCloudCodeController {
    static Object a(ParseCloudCodeController p0, Task p1) {
        return null;
    }
}
