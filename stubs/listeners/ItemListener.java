// Stand-in for a library listener of item events (invented name); no job of the app reaches it.
package listeners;

public interface ItemListener<T> {
    void onEvent(Object data);
}
