// Stand-in for WorkManager task dispatcher (invented name); no job of the app reaches it.
package coroutine;

public class TaskDispatcher {
}
