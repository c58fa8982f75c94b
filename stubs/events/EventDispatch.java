// Stand-in for a library event dispatch task (invented name); no job of the app reaches it.
package events;

public class EventDispatch implements Runnable {
    public final Event event;
    public final Object host;

    public EventDispatch(Event event, Object host) {
        this.event = event;
        this.host = host;
    }

    @Override
    public void run() {}
}
