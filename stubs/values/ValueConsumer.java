// Stand-in for Firebase components Deferred.DeferredHandler (invented name); no job of the app reaches it.
package values;

public interface ValueConsumer {
    void accept(DeferredResult<?> result);
}
