// Stand-in for Firebase components Provider (invented name); no job of the app reaches it.
package values;

public interface DeferredResult<T> {
    T get();
}
