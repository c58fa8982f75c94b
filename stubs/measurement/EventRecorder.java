// Stand-in for Google Analytics (play-services-measurement, not served) event recorder component (invented name); no job of the app reaches it.
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class EventRecorder extends ComponentHost {
    public boolean fetchingTriggers;
    public int triggerAttempt;
    public ScheduledRunner triggerRunner;
    public ScheduledRunner tcfRunner;
    public TcfPreferenceListener tcfListener;
    public PendingSession pendingSession;
    public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();

    public EventRecorder(Object core) {
        super(core);
    }

    public void fetchNextTrigger() {
    }

    public void setConsent(ConsentSettings consent, boolean fromManifest) {
    }

    public void applyConsent(ConsentSettings consent) {
    }

    public void setDmaConsent(DmaConsent consent, boolean fromManifest) {
    }

    public void updateTcf() {
    }

    public void onEnabled() {
    }
}
