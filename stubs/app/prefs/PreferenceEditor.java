// Stand-in for androidx DataStore's MutablePreferences (invented name); no job reaches it.
package app.prefs;

import java.util.HashMap;
import java.util.Map;

public class PreferenceEditor {
    public final Map<PreferenceKey, Object> values = new HashMap<>();

    public Map<PreferenceKey, Object> asMap() {
        return new HashMap<>(values);
    }

    public void set(PreferenceKey key, Object value) {
        values.put(key, value);
    }

    public void remove(PreferenceKey key) {
        values.remove(key);
    }
}
