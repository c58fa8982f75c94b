// Stand-in for the Parse Android SDK: an object of a Parse class, saved into the in-process store (SeedStore).
package com.parse;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class ParseObject {
    final String className;
    final Map<String, Object> data = new HashMap<>();
    String objectId;
    Date createdAt;
    Date updatedAt;

    public ParseObject(String theClassName) {
        className = theClassName;
    }

    public void put(String key, Object value) {
        data.put(key, value);
    }

    public Object get(String key) {
        return data.get(key);
    }

    public String getString(String key) {
        Object value = data.get(key);
        return value instanceof String ? (String) value : null;
    }

    public Number getNumber(String key) {
        Object value = data.get(key);
        return value instanceof Number ? (Number) value : null;
    }

    public int getInt(String key) {
        Number value = getNumber(key);
        return value == null ? 0 : value.intValue();
    }

    public Date getDate(String key) {
        Object value = data.get(key);
        return value instanceof Date ? (Date) value : null;
    }

    public String getObjectId() {
        return objectId;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void saveInBackground() {
        saveInBackground(null);
    }

    /** Saves at once (a new object gets its objectId and timestamps); the callback runs on the main thread. */
    public void saveInBackground(SaveCallback callback) {
        SeedStore.save(this);
        if (callback != null) {
            SeedStore.post(() -> callback.done(null));
        }
    }
}
