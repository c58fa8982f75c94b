// Stand-in for the Runnable that hands a broadcast to a TaskRunner (invented name); no job of the app reaches it.
package work;

public final class TaskRunnable implements Runnable {
    public final TaskRunner runner;
    public final int kind;

    public TaskRunnable(TaskRunner runner, int kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public void run() {
        runner.onBroadcast();
    }
}
