// Stand-in for kotlinx.coroutines Dispatchers (obfuscated name); no job of the app reaches it.
package xd;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class m0_2 {
    /**
     * An empty context, not a kotlinx dispatcher.
     */
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
