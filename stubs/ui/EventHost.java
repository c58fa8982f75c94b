// Stand-in for a library event host with a dispatcher (invented name); no job of the app reaches it.
package ui;

public class EventHost {
    public Dispatcher dispatcher;

    /** Takes a dispatch task. */
    public interface Dispatcher {
        void dispatch(Runnable task);
    }
}
