// Stand-in for the Parse Android SDK: callback of ParseQuery.getFirstInBackground.
package com.parse;

public interface GetCallback<T extends ParseObject> {
    void done(T object, ParseException e);

    /** The untyped entry some callers override; it hands on to the typed one. */
    @SuppressWarnings("unchecked")
    default void done(Object object, Throwable e) {
        done((T) object, (ParseException) e);
    }
}
