// Stand-in for the Parse Android SDK internal CacheQueryController, named by the com/parse library lambdas; no job reaches it.
package com.parse;

class CacheQueryController {
    static Object c(CacheQueryController p0, ParseQuery.State p1, String p2) {
        return null;
    }
}
