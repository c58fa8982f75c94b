// Stand-in for a Google Analytics event-logging interface under an obfuscated name (play-services-measurement, not served); no job reaches it.
package t7;

import android.os.Bundle;

public interface q2_2 {
    void b(String appId, String eventName, Bundle params);
}
