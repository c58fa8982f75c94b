// Stand-in for the Parse server behind the Parse Android SDK: the objects and query cache, kept in process, loaded from seed.json.
package com.parse;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class SeedStore {
    static final String SEED = "/com/parse/seed.json";
    /** Timestamp of seed rows that give none. */
    private static final String SEED_DATE = "2026-01-01T00:00:00Z";

    private static final Map<String, List<ParseObject>> classes = new HashMap<>();
    /** Query results kept by the cache policies, keyed by the query as configured. */
    static final Map<String, Object> cache = new HashMap<>();
    private static boolean loaded;
    private static int lastId;
    private static Handler mainHandler;

    private SeedStore() {
    }

    static synchronized void reset() {
        classes.clear();
        cache.clear();
        loaded = false;
        lastId = 0;
    }

    /** The stored objects of a class, live: hold the SeedStore lock while reading them. */
    static synchronized List<ParseObject> rows(String className) {
        load();
        List<ParseObject> rows = classes.get(className);
        if (rows == null) {
            rows = new ArrayList<>();
            classes.put(className, rows);
        }
        return rows;
    }

    static synchronized void save(ParseObject object) {
        Date now = new Date();
        ParseObject stored = null;
        if (object.objectId == null) {
            object.objectId = newId();
            object.createdAt = now;
        } else {
            for (ParseObject row : rows(object.className)) {
                if (row.objectId.equals(object.objectId)) stored = row;
            }
        }
        object.updatedAt = now;
        if (stored == null) {
            stored = copy(object, null);
            rows(object.className).add(stored);
        } else {
            stored.data.putAll(object.data);
            stored.updatedAt = now;
        }
    }

    /** A detached copy of a stored object, with only the given keys (all when null). */
    static ParseObject copy(ParseObject source, Collection<String> keys) {
        ParseObject copy = new ParseObject(source.className);
        copy.objectId = source.objectId;
        copy.createdAt = source.createdAt;
        copy.updatedAt = source.updatedAt;
        for (Map.Entry<String, Object> entry : source.data.entrySet()) {
            if (keys == null || keys.contains(entry.getKey())) copy.data.put(entry.getKey(), entry.getValue());
        }
        return copy;
    }

    /** The server is reached only while the device has a connection. */
    static boolean online() {
        Parse.Configuration configuration = Parse.configuration;
        if (configuration == null || configuration.context == null) return true;
        ConnectivityManager manager = (ConnectivityManager) configuration.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Background results are handed to the main thread, as the SDK does. */
    static synchronized void post(Runnable task) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(task);
    }

    /**
     * Ids run obj0000001, obj0000002 and on in order, and restart after reset(), whereas Parse
     * Server gives each new object a random ten-character id.
     */
    private static String newId() {
        lastId++;
        return String.format(Locale.US, "obj%07d", lastId);
    }

    private static void load() {
        if (loaded) return;
        loaded = true;
        try (InputStream in = SeedStore.class.getResourceAsStream(SEED)) {
            if (in == null) throw new IllegalStateException("Parse stand-in: " + SEED + " is not on the class path");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONObject root = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (Iterator<String> names = root.keys(); names.hasNext(); ) {
                String className = names.next();
                JSONArray array = root.optJSONArray(className);
                if (array == null) continue; // "_about" and other notes
                List<ParseObject> rows = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) rows.add(fromJson(className, array.getJSONObject(i)));
                classes.put(className, rows);
            }
        } catch (IOException | JSONException | java.text.ParseException e) {
            throw new IllegalStateException("Parse stand-in: cannot read " + SEED, e);
        }
    }

    private static ParseObject fromJson(String className, JSONObject json) throws JSONException, java.text.ParseException {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        ParseObject object = new ParseObject(className);
        object.objectId = newId();
        object.createdAt = iso.parse(json.optString("createdAt", SEED_DATE));
        object.updatedAt = iso.parse(json.optString("updatedAt", json.optString("createdAt", SEED_DATE)));
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (key.equals("createdAt") || key.equals("updatedAt") || value == JSONObject.NULL) continue;
            object.data.put(key, value instanceof String ? absolute((String) value) : value);
        }
        return object;
    }

    /** A seed path such as "/pages/n1/1.jpg" is served beside the configured Parse server (same scheme, host and port). */
    private static String absolute(String value) {
        Parse.Configuration configuration = Parse.configuration;
        if (!value.startsWith("/") || configuration == null || configuration.server == null) return value;
        return URI.create(configuration.server).resolve(value).toString();
    }
}
