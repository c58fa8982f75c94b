// Stand-in for the Parse Android SDK internal ParseEventuallyQueue, named by the com/parse library lambdas; no job reaches it.
package com.parse;

abstract class ParseEventuallyQueue {
}
