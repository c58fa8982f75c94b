// Stand-in for Google Analytics (play-services-measurement, not served) pending session (invented name); no job of the app reaches it.
package measurement;

public class PendingSession extends ComponentHost {
    public PendingSession(Object core) {
        super(core);
    }

    public boolean hasPending() {
        return false;
    }

    public boolean isExpired() {
        return false;
    }
}
