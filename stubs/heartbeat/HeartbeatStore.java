// Stand-in for firebase-common's heartbeat storage (internal name); no job reaches it.
package heartbeat;

import app.prefs.PreferenceEditor;
import app.prefs.PreferenceKey;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class HeartbeatStore {
    public static final PreferenceKey totalCountKey = new PreferenceKey("fire-count");
    public static final PreferenceKey LAST_VALUE_KEY = new PreferenceKey("last-used-date");
    public static final PreferenceKey STORED_COUNT_KEY = new PreferenceKey("fire-count");
    /**
     * Dates are kept only in this in-memory map and are lost with the object, unlike
     * firebase-common, which persists heartbeats in SharedPreferences.
     */
    public final Map<String, Set<String>> datesByAgent = new LinkedHashMap<>();
    public String lastSentDate;

    public boolean isHeartbeatDue(long millis) {
        return !formatDate(millis).equals(lastSentDate);
    }

    public void markHeartbeatSent() {
        lastSentDate = formatDate(System.currentTimeMillis());
    }

    public void storeHeartbeat(long millis, String agent) {
        Set<String> dates = datesByAgent.get(agent);
        if (dates == null) {
            dates = new HashSet<>();
            datesByAgent.put(agent, dates);
        }
        dates.add(formatDate(millis));
    }

    public ArrayList<HeartbeatRecord> getAllHeartbeats() {
        ArrayList<HeartbeatRecord> records = new ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : datesByAgent.entrySet()) {
            records.add(new HeartbeatRecord(entry.getKey(), new ArrayList<>(entry.getValue())));
        }
        return records;
    }

    public void clearHeartbeats() {
        datesByAgent.clear();
    }

    public PreferenceKey findKeyContaining(PreferenceEditor prefs, String value) {
        for (Map.Entry<PreferenceKey, Object> entry : prefs.values.entrySet()) {
            if (entry.getValue() instanceof Set && ((Set<?>) entry.getValue()).contains(value)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void removeValue(PreferenceEditor prefs, String value) {
        PreferenceKey key = findKeyContaining(prefs, value);
        if (key != null) {
            Set<Object> rest = new HashSet<>((Set<?>) prefs.values.get(key));
            rest.remove(value);
            prefs.set(key, rest);
        }
    }

    /**
     * Removes nothing: it only returns the stored count less one, or 0 when the count is absent,
     * not a Long or not positive.
     */
    public long removeOldestValue(PreferenceEditor prefs) {
        Object count = prefs.values.get(STORED_COUNT_KEY);
        long stored = count instanceof Long ? (Long) count : 0L;
        return stored > 0 ? stored - 1 : 0L;
    }

    public String formatDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
