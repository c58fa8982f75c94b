// Stand-in for Google Analytics (play-services-measurement, not served) delayed runner (invented name); no job of the app reaches it.
package measurement;

public class ScheduledRunner {
    public final Object owner;
    public final Object core;
    public final int kind;

    public ScheduledRunner(Object owner, Object core, int kind) {
        this.owner = owner;
        this.core = core;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
    }

    public void start() {
    }
}
