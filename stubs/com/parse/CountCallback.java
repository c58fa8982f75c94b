// Stand-in for the Parse Android SDK: callback of ParseQuery.countInBackground.
package com.parse;

public interface CountCallback {
    void done(int count, ParseException e);
}
