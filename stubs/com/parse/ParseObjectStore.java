// Stand-in for the Parse Android SDK internal ParseObjectStore, named by the com/parse library lambdas; no job reaches it.
package com.parse;

class ParseObjectStore {
}
