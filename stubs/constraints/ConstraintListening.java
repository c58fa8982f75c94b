// Stand-in for WorkManager WorkConstraintsTracker listen (invented name); no job of the app reaches it.
package constraints;

public final class ConstraintListening {
    private ConstraintListening() {
    }

    public static Object listen(Object tracker, work.model.WorkSpec spec, coroutine.TaskDispatcher dispatcher, Object listener) {
        return null;
    }
}
