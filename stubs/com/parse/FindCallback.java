// Stand-in for the Parse Android SDK: callback of ParseQuery.findInBackground.
package com.parse;

import java.util.List;

public interface FindCallback<T extends ParseObject> {
    void done(List<T> objects, ParseException e);

    /** The untyped entry some callers override; it hands on to the typed one. */
    @SuppressWarnings("unchecked")
    default void done(Object objects, Throwable e) {
        done((List<T>) objects, (ParseException) e);
    }
}
