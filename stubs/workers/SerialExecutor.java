// Stand-in for a WorkManager SerialExecutor (invented name); no job of the app reaches it.
package workers;

public abstract class SerialExecutor {
    public abstract void enqueue(Runnable task);
}
