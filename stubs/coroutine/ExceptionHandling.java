// Stand-in for kotlinx-coroutines internals handleCoroutineException (invented name); no job of the app reaches it.
package coroutine;

public final class ExceptionHandling {
    private ExceptionHandling() {
    }

    /**
     * Context ignored; kotlinx consults its CoroutineExceptionHandler first.
     */
    public static void handleException(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
