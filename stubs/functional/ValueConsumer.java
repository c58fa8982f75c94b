// Stand-in for a library Consumer (invented name); no job of the app reaches it.
package functional;

public interface ValueConsumer<T> {
    void accept(T value);
}
