// Stand-in for Google Analytics (play-services-measurement, not served) app receiver (invented name); no job of the app reaches it.
package adsinternal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CoreReceiver extends BroadcastReceiver {
    public final Object core;

    public CoreReceiver(Object core) {
        this.core = core;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
