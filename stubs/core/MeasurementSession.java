// Stand-in for a Google Analytics measurement session (play-services-measurement, not served); no job reaches it.
package core;

import android.os.Bundle;

public class MeasurementSession {
    public void logEvent(String origin, String name, Bundle params) {
    }
}
