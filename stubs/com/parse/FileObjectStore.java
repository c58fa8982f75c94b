// Stand-in for the Parse Android SDK internal FileObjectStore, named by the com/parse library lambdas; no job reaches it.
package com.parse;

class FileObjectStore {
    static Object a(FileObjectStore p0) {
        return null;
    }

    static Object b(FileObjectStore p0) {
        return null;
    }
}
