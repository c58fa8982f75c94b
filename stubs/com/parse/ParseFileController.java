// Stand-in for the Parse Android SDK internal ParseFileController, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import android.net.Uri;
import com.parse.boltsinternal.Task;
import java.io.File;

class ParseFileController {
    static Object a(ParseFileController p0, ParseFile.State p1, Uri p2, Task p3) {
        return null;
    }

    static Object b(ParseFileController p0, ParseFile.State p1, byte[] p2, Task p3) {
        return null;
    }

    static Object c(ParseFileController p0, ParseFile.State p1, File p2, Task p3) {
        return null;
    }
}
