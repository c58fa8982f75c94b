// Stand-in for the Parse Android SDK internal ParseRESTQueryCommand, named by the com/parse library lambdas; no job reaches it.
package com.parse;

class ParseRESTQueryCommand {
}
