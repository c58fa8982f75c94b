// Stand-in for the Parse Android SDK internal ParseOperationSet, named by the com/parse library lambdas; no job reaches it.
package com.parse;

class ParseOperationSet {
}
