// Stand-in for a Google Analytics / Mobile Ads (not served) service holding a timing event sink (invented name); no job of the app reaches it.
package measurement;

public class MeasurementService {
    public EventSink eventSink;

    public interface EventSink {
        void zzb(int code, long elapsedMillis);

        void zzf(int code, long elapsedMillis, String detail);
    }
}
