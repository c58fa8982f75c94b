// Stand-in for the Parse Android SDK internal ParseCurrentConfigController, named by the com/parse library lambdas; no job reaches it.
package com.parse;

class ParseCurrentConfigController {
    static Object a(ParseCurrentConfigController p0) {
        return null;
    }
}
