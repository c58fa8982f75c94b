// Stand-in for the Parse Android SDK (its own copy of Bolts): Continuation, named by the com/parse library lambdas; no job reaches it.
package com.parse.boltsinternal;

public interface Continuation<TTaskResult, TContinuationResult> {
    TContinuationResult then(Task<TTaskResult> task) throws Exception;
}
