// Stand-in for AppCompat ActivityRecreator.LifecycleCheckCallbacks (invented name); no job of the app reaches it.
package compat;

import android.app.Activity;
import android.os.Bundle;

public class ActivityLifecycleCallbacks extends recreate.LifecycleCheck {
    public Object currentlyRecreatingActivity;

    public ActivityLifecycleCallbacks(Activity activity) {
        this.currentlyRecreatingActivity = activity;
    }

    /**
     * Empty; AppCompat's versions track the recreated activity's start, pause and destruction.
     */
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
