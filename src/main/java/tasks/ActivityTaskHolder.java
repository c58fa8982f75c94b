/*
 * Immutable holder of one activity reference, typed as Object so the task that uses it must cast
 * it; start does nothing.
 */
package tasks;

/** Holds the screen that a posted task updates (d0_2 kind 16: SdCardImageVActivity). */
public final class ActivityTaskHolder {
    public final Object activity;

    public ActivityTaskHolder(Object activity) {
        this.activity = activity;
    }

    /** Library role of this holder (androidx.lifecycle f_2 kind 1); no job of the app reaches it. */
    public void start() {
    }
}
