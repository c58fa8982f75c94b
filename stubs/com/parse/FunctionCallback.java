// Stand-in for the Parse Android SDK: callback of ParseCloud.callFunctionInBackground.
package com.parse;

public interface FunctionCallback<T> {
    void done(T object, ParseException e);
}
