// Stand-in for the Parse Android SDK internal CachedCurrentInstallationController, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import com.parse.boltsinternal.Task;

class CachedCurrentInstallationController {
    static Object a(CachedCurrentInstallationController p0, ParseInstallation p1, Task p2) {
        return null;
    }

    static Object b(CachedCurrentInstallationController p0, ParseInstallation p1, Task p2) {
        return null;
    }

    static Object d(CachedCurrentInstallationController p0, ParseInstallation p1, Task p2) {
        return null;
    }
}
