// Stand-in for firebase-common's heartbeat result row (invented name); no job of the app reaches it.
package heartbeat;

import java.util.List;

public final class HeartbeatRecord {
    public final String userAgent;
    public final List<String> dates;

    public HeartbeatRecord(String userAgent, List<String> dates) {
        this.userAgent = userAgent;
        this.dates = dates;
    }
}
