// Stand-in for the Parse Android SDK: callback of ParseObject.saveInBackground.
package com.parse;

public interface SaveCallback {
    void done(ParseException e);
}
