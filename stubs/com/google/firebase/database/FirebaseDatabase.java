// Stand-in for Firebase Realtime Database (FirebaseDatabase): one in-process tree of values with value listeners fired on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The whole tree lives in this field for this process only, with nothing saved to disk or sent
     * to a server, unlike Firebase Realtime Database.
     */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Random random = new Random();
    private long lastPushTime;
    private final int[] lastRandChars = new int[12];

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        if (path != null) {
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    if (part.matches(".*[.#$\\[\\]].*")) {
                        throw new DatabaseException("Invalid key: " + part + ". Keys must not contain '/', '.', '#', '$', '[', or ']'");
                    }
                    parts.add(part);
                }
            }
        }
        return parts;
    }

    /** A 20-character key: 8 characters of time, then 12 random ones, so keys sort in creation order. */
    synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] time = new char[8];
        for (int i = 7; i >= 0; i--) {
            time[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        StringBuilder id = new StringBuilder(20).append(time);
        if (sameTime) {
            int i = 11;
            while (i >= 0 && lastRandChars[i] == 63) {
                lastRandChars[i--] = 0;
            }
            if (i >= 0) {
                lastRandChars[i]++;
            }
        } else {
            for (int i = 0; i < 12; i++) {
                lastRandChars[i] = random.nextInt(64);
            }
        }
        for (int i = 0; i < 12; i++) {
            id.append(PUSH_CHARS.charAt(lastRandChars[i]));
        }
        return id.toString();
    }

    Task<Void> write(List<String> path, Object value) {
        Object plain = toPlain(value);
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            root = put(root, path, 0, plain);
            for (Registration r : registrations) {
                // Listeners on the written path, an ancestor or a descendant are told again even
                // when the value did not change, while Firebase raises value events only for a
                // real change.
                if (isPrefix(r.path, path) || isPrefix(path, r.path)) {
                    affected.add(r);
                }
            }
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        mainHandler.post(() -> {
            source.setResult(null);
            for (Registration r : affected) {
                deliver(r);
            }
        });
        return source.getTask();
    }

    synchronized void addListener(List<String> path, ValueEventListener listener) {
        Registration r = new Registration(path, listener);
        registrations.add(r);
        mainHandler.post(() -> deliver(r));
    }

    synchronized void removeListener(List<String> path, ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.path.equals(path)) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    private void deliver(Registration r) {
        DataSnapshot snapshot;
        synchronized (this) {
            if (!r.active) {
                return;
            }
            snapshot = new DataSnapshot(new DatabaseReference(this, r.path), copy(get(r.path)));
        }
        // onCancelled is never called in this stub, as no read is refused, while Firebase calls it
        // when a read is denied.
        r.listener.onDataChange(snapshot);
    }

    private Object get(List<String> path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new TreeMap<>();
        Object child = put(map.get(path.get(index)), path, index + 1, value);
        if (child == null) {
            map.remove(path.get(index));
        } else {
            map.put(path.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    private static boolean isPrefix(List<String> prefix, List<String> path) {
        return prefix.size() <= path.size() && prefix.equals(path.subList(0, prefix.size()));
    }

    /** Maps, strings, numbers and booleans are stored; an empty map or null removes the node. */
    private static Object toPlain(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = toPlain(e.getValue());
                if (child != null) {
                    // Map keys are not checked for '.', '#', '$', '[' or ']' here, while Firebase
                    // rejects such keys in written maps.
                    map.put(String.valueOf(e.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // Lists and custom classes end here, while Firebase stores a list as children keyed by
        // index and converts objects with its class mapper.
        throw new DatabaseException("Values of type " + value.getClass().getName() + " are not stored");
    }

    private static Object copy(Object node) {
        if (node instanceof Map) {
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                map.put((String) e.getKey(), copy(e.getValue()));
            }
            return map;
        }
        return node;
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        boolean active = true;

        Registration(List<String> path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
