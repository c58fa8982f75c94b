// Stand-in for a Google Analytics event-logging runnable under an obfuscated name (play-services-measurement, not served); no job reaches it.
package e6;

import android.os.Bundle;

public class c_2 implements Runnable {
    public final Object owner;
    public final String appId;
    public final String eventName;
    public final Bundle params;

    public c_2(Object owner, String appId, String eventName, Bundle params) {
        this.owner = owner;
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
    }

    /**
     * Empty, so no event is logged, where the library's runnable logs one.
     */
    @Override
    public void run() {
    }
}
