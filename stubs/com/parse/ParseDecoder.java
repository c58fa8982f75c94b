// Stand-in for the Parse Android SDK internal ParseDecoder, named by the com/parse library lambdas; no job reaches it.
package com.parse;

class ParseDecoder {
}
