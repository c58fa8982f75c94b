// Stand-in for a library SerialExecutor (invented name); no job of the app reaches it.
package serialexec;

public class SerialExecutor {
    public final Object lock = new Object();

    public void scheduleNext() {
    }
}
