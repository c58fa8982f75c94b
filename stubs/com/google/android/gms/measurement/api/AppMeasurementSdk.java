// Stand-in for Google Analytics' AppMeasurementSdk (play-services-measurement-api, not served); no job of the app reaches it.
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class AppMeasurementSdk {
    public final List<Bundle> events = new ArrayList<>();

    public void logEvent(String origin, String name, Bundle params) {
        // Stored locally; the library sends events to Analytics.
        Bundle event = new Bundle(params);
        event.putString("_o", origin);
        event.putString("_n", name);
        events.add(event);
    }
}
