// Stand-in for WorkManager's Operation.State.FAILURE (invented name); no job of the app reaches it.
package operation;

public class FailureState {
    public final Throwable error;

    public FailureState(Throwable error) {
        this.error = error;
    }
}
