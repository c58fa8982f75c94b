// Stand-in for Google Analytics (play-services-measurement, not served) DMA consent settings (invented name); no job of the app reaches it.
package measurement;

import java.util.Map;

public class DmaConsent {
    public final int source;
    public final Map<ConsentType, ConsentStatus> values;

    public DmaConsent(Map<ConsentType, ConsentStatus> values, int source, Object adPersonalization, Object cps) {
        this.values = values;
        this.source = source;
    }

    public DmaConsent(int source, Object adUserData, Object adPersonalization, Object cps) {
        this(null, source, adPersonalization, cps);
    }

    public static DmaConsent parse(String text) {
        return new DmaConsent(100, null, null, null);
    }
}
