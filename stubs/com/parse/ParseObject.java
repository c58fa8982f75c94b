// Stand-in for the Parse Android SDK: an object of a Parse class, saved into the in-process store (SeedStore).
package com.parse;

import com.parse.boltsinternal.Capture;
import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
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

    /**
     * A null key or value is stored as given, where the SDK's put throws IllegalArgumentException
     * for either.
     */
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

    /**
     * Returns nothing, where the SDK's method returns a Task<Void>.
     */
    public void saveInBackground() {
        saveInBackground(null);
    }

    /** Saves at once (a new object gets its objectId and timestamps); the callback runs on the main thread. */
    public void saveInBackground(SaveCallback callback) {
        // Never fails: the callback always gets a null error, even when SeedStore.online() is
        // false, where the SDK would report a failed connection.
        SeedStore.save(this);
        if (callback != null) {
            SeedStore.post(() -> callback.done(null));
        }
    }

    // Parse SDK internal named by the com/parse library lambdas; no job reaches it.
    static class State {
    }

    // R8 lambda targets of the Parse SDK, named by the com/parse library lambdas; no job reaches them.
    static Object E(ParseObject p0, Task p1) {
        return null;
    }

    static Object a(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object b(ParseObject p0, Task p1) {
        return null;
    }

    static Object d(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object g(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object j(ParseObject p0, Task p1) {
        return null;
    }

    static Object l(ParseObject p0, Task p1) {
        return null;
    }

    static Object m(Task p0, Task p1) {
        return null;
    }

    static Object n(Task p0, Task p1) {
        return null;
    }

    static Object o(String p0, List p1, Task p2) {
        return null;
    }

    static Object p(String p0, List p1, Task p2) {
        return null;
    }

    static Object q(Capture p0) {
        return null;
    }

    static Object r(ParseObject p0, String p1, Task p2) {
        return null;
    }

    static Object t(String p0, List p1, boolean p2, Task p3) {
        return null;
    }

    static Object v(ArrayList p0, String p1, Task p2) {
        return null;
    }

    static Object w(TaskCompletionSource p0, Task p1) {
        return null;
    }

    static Object x(ArrayList p0, Task p1, Task p2) {
        return null;
    }

    static Object y(ParseACL p0, ParseUser p1, Task p2) {
        return null;
    }

    static Object z(OfflineStore p0, ParseObject p1, Task p2) {
        return null;
    }

    static Object A(ParseObject p0, ParseOperationSet p1, String p2, Task p3) {
        return null;
    }

    static Object e(ParseObject p0, State p1, ParseOperationSet p2, Task p3) {
        return null;
    }
}
