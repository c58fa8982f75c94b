// Stand-in for the Parse Android SDK (its own copy of Bolts): Task, named by the com/parse library lambdas; no job reaches it.
package com.parse.boltsinternal;

public class Task<TResult> {
}
