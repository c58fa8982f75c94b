// Stand-in for Firebase datatransport's persist-event runnable (invented name); no job reaches it.
package work.common;

public class EventTask implements Runnable {
    public final Object scheduler;
    public final Object event;
    public final Object payload;
    public final int kind;

    public EventTask(Object scheduler, Object event, Object payload, int kind) {
        this.scheduler = scheduler;
        this.event = event;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
