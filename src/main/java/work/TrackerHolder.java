package work;

import workcore.WorkOutcome;

/**
 * A holder for a {@link WorkOutcome}.
 */
public final class TrackerHolder extends TrackerBase {
    public final WorkOutcome outcome;

    /**
     * @param outcome The {@link WorkOutcome} being held.
     */
    public TrackerHolder(WorkOutcome outcome) {
        // Stored as given; no null check is made.
        this.outcome = outcome;
    }
}
