// Stand-in for a WorkManager future holder (invented name); no job reaches it.
package app.future;

public class FutureHandle {
    public final ListenableTask future = new ListenableTask();
}
