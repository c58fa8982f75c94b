// Stand-in for Firebase components OptionalProvider (invented name); no job of the app reaches it.
package queues;

import values.ValueConsumer;

public class DeferredValue<T> {
    public static final Object UNSET = new Object();
    public Object value = UNSET;
    public ValueConsumer consumer;
}
