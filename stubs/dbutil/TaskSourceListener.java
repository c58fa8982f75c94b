// Stand-in for Firebase Realtime Database's completion listener that settles a TaskCompletionSource (firebase-database, not served); used by ClickActionListener kind 1.
package dbutil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskSourceListener {
    public final TaskCompletionSource source;

    public TaskSourceListener(TaskCompletionSource source) {
        this.source = source;
    }

    public void onComplete(Exception error) {
        if (error == null) {
            source.setResult(null);
        } else {
            source.setException(error);
        }
    }
}
