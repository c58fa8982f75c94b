// Stand-in for Google Mobile Ads (not served) JS signal collector (invented name); no job of the app reaches it.
package jsbridge;

public class SignalCollector {
    public Callback callback;

    public interface Callback {
        void zzc(Object signal);
    }
}
