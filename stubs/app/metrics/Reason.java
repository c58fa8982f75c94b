// Stand-in for Firebase datatransport LogEventDropped.Reason (invented name); no job of the app reaches it.
package app.metrics;

public enum Reason {
    /**
     * Only two of the drop reasons that datatransport's LogEventDropped.Reason defines are present
     * here; the library's enum has more.
     */
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD
}
