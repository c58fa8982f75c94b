// Stand-in for the Parse Android SDK (its own copy of Bolts): Capture, named by the com/parse library lambdas; no job reaches it.
package com.parse.boltsinternal;

public class Capture<T> {
}
