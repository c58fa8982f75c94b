// Stand-in for Firebase Messaging WithinAppServiceConnection.BindRequest (invented name); no job of the app reaches it.
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ServiceBindRequest {
    public Intent intent;
    public TaskCompletionSource<Void> taskSource;
}
