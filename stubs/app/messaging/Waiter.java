// Stand-in for Firebase Messaging task waiter (invented name); no job of the app reaches it.
package app.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class Waiter {
    public final TaskCompletionSource<Void> completionSource = new TaskCompletionSource<>();
}
