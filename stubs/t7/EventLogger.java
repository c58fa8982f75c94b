// Stand-in for Google Analytics' event logger (play-services-measurement, not served); no job reaches it.
package t7;

import android.os.Bundle;

public class EventLogger {
    public void v(String origin, String name, Bundle params) {
    }
}
