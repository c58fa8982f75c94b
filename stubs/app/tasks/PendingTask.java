// Stand-in for a Kotlin coroutines/androidx pending completion (invented name); no job reaches it.
package app.tasks;

public class PendingTask {
    public boolean completed;
    public Object result;

    public void complete(Object value) {
        completed = true;
        result = value;
    }
}
