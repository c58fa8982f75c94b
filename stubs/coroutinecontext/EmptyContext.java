// Stand-in for kotlinx-coroutines internals EmptyCoroutineContext (invented name); no job of the app reaches it.
package coroutinecontext;

public final class EmptyContext {
    public static final EmptyContext EMPTY = new EmptyContext();

    private EmptyContext() {
    }
}
