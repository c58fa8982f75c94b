/*
 * Wraps one object in a final field so a callback can read it back later.
 */
package app.content;

/** Carries a value to a callback that reads it back (ListenerDispatcher: the FirebaseSignUp screen). */
public final class TaggedValue {
    public final Object value;

    public TaggedValue(Object value) {
        this.value = value;
    }
}
