package work;

import workcore.DefaultOutcome;
import workcore.WorkOutcome;

/**
 * A {@link TrackerBase} that holds a freshly created {@link DefaultOutcome}.
 */
public final class DefaultTracker extends TrackerBase {
    public final WorkOutcome outcome;

    public DefaultTracker() {
        // Each tracker gets its own new DefaultOutcome, never a shared one.
        outcome = new DefaultOutcome();
    }
}
