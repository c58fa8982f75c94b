// Stand-in for a kotlinx coroutines suspending producer (invented name); no job of the app reaches it.
package continuations;

import kotlin.coroutines.Continuation;

public interface ResultProducer {
    Object produce(Object input, Continuation continuation);
}
