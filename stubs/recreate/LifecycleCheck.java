// Stand-in for AppCompat ActivityRecreator internals LifecycleCheckCallbacks (invented name); no job of the app reaches it.
package recreate;

import android.app.Application;

public abstract class LifecycleCheck implements Application.ActivityLifecycleCallbacks {
    public Object pendingActivity;
}
