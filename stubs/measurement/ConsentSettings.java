// Stand-in for Google Analytics consent settings (play-services-measurement, not served); no job reaches it.
package measurement;

import java.util.EnumMap;
import java.util.Map;

public class ConsentSettings {
    public final int source;
    public final Map<ConsentType, ConsentStatus> values;

    public ConsentSettings(Map<ConsentType, ConsentStatus> values, int source) {
        this.values = values;
        this.source = source;
    }

    public ConsentSettings(int source) {
        this(new EnumMap<ConsentType, ConsentStatus>(ConsentType.class), source);
    }

    public static boolean isHigherPriority(int source, int other) {
        return source <= other;
    }

    public boolean isGranted(ConsentType type) {
        return values.get(type) != ConsentStatus.DENIED;
    }

    public static ConsentStatus fromChar(char c) {
        switch (c) {
            case '1':
                return ConsentStatus.GRANTED;
            case '0':
                return ConsentStatus.DENIED;
            default:
                return ConsentStatus.UNINITIALIZED;
        }
    }
}
