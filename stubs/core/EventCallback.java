// Stand-in for the Google Analytics event-callback interface (play-services-measurement, not served); no job reaches it.
package core;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String origin, String name, Bundle params);
}
