// Stand-in for the Parse Android SDK internal ParseCallback1, named by the com/parse library lambdas; no job reaches it.
package com.parse;

interface ParseCallback1<T extends Throwable> {
    void done(T e);
}
