// Stand-in for Firebase Realtime Database (not served) task completion listener (invented name); no job of the app reaches it.
package dbtasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompletionListener {
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
}
