// Stand-in for the Parse Android SDK internal ProgressCallback, named by the com/parse library lambdas; no job reaches it.
package com.parse;

public interface ProgressCallback {
    void a(Integer percentDone);
}
