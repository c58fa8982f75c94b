// Stand-in for Google Analytics (play-services-measurement, not served) session tracker component (invented name); no job of the app reaches it.
package measurement;

public class SessionTracker extends ComponentHost {
    public ScheduledRunner timer;

    public SessionTracker(Object core) {
        super(core);
    }
}
