// Stand-in for an inlined internal of Google Mobile Ads (the ad request builder's state: test devices, keywords, extras, categories); MainActivity builds it and discards it.
package settings;

import java.util.HashMap;
import java.util.HashSet;

public final class AdSettings {
    public final HashSet<String> testDevices = new HashSet<>();
    public final HashSet<String> keywords = new HashSet<>();
    public final HashMap<String, Object> extras = new HashMap<>();
    public final HashSet<String> categories = new HashSet<>();
}
