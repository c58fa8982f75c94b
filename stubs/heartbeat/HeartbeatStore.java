// Stand-in for firebase-common's heartbeat storage (internal name); no job reaches it.
package heartbeat;

import app.prefs.PreferenceKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HeartbeatStore {
    public static final PreferenceKey totalCountKey = new PreferenceKey("fire-count");

    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
