// Stand-in for the source paired with a PendingTask (invented name); no job reaches it.
package app.tasks;

public class TaskSource {
}
