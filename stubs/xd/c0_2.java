// Stand-in for kotlinx.coroutines scope builders (obfuscated name); no job of the app reaches it.
package xd;

import kotlin.coroutines.CoroutineContext;

public final class c0_2 {
    public final CoroutineContext context;

    public c0_2(CoroutineContext context) {
        this.context = context;
    }

    public static c0_2 b(CoroutineContext context) {
        return new c0_2(context);
    }

    /**
     * Never runs block, unlike kotlinx builders, which start it.
     */
    public static Object e(c0_2 scope, Object block, int flags) {
        return block;
    }
}
