// Stand-in for the Parse Android SDK internal ParseCallback2, named by the com/parse library lambdas; no job reaches it.
package com.parse;

interface ParseCallback2<T1, T2 extends Throwable> {
    void done(T1 result, T2 e);
}
