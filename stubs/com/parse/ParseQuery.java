// Stand-in for the Parse Android SDK: queries evaluated over the objects kept in process (SeedStore).
package com.parse;

import com.parse.boltsinternal.Task;
import com.parse.boltsinternal.TaskCompletionSource;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ParseQuery<T extends ParseObject> {
    /** The server's row cap when no limit is set. */
    private static final int DEFAULT_LIMIT = 100;

    /**
     * Only two of the SDK's policies exist here, with IGNORE_CACHE, CACHE_ONLY, NETWORK_ONLY and
     * NETWORK_ELSE_CACHE absent; a null policy acts like the SDK's default IGNORE_CACHE and
     * neither reads nor writes the cache.
     */
    public enum CachePolicy {
        CACHE_ELSE_NETWORK,
        CACHE_THEN_NETWORK
    }

    private final String className;
    /** Each constraint: key, operator ("=" or "contains"), value. All must match. */
    private final List<Object[]> where = new ArrayList<>();
    /** Sort keys; a leading "-" means descending. */
    private final List<String> order = new ArrayList<>();
    private List<String> selectedKeys;
    private int limit = -1;
    private CachePolicy cachePolicy;

    public ParseQuery(String theClassName) {
        className = theClassName;
    }

    public static <T extends ParseObject> ParseQuery<T> getQuery(String className) {
        return new ParseQuery<>(className);
    }

    /**
     * Each call adds a constraint, so two calls on one key must both match, where in the SDK a
     * later whereEqualTo on a key replaces the earlier one.
     */
    public ParseQuery<T> whereEqualTo(String key, Object value) {
        where.add(new Object[]{key, "=", value});
        return this;
    }

    public ParseQuery<T> whereContains(String key, String substring) {
        where.add(new Object[]{key, "contains", substring});
        return this;
    }

    public ParseQuery<T> orderByAscending(String key) {
        order.clear();
        order.add(key);
        return this;
    }

    public ParseQuery<T> orderByDescending(String key) {
        order.clear();
        order.add("-" + key);
        return this;
    }

    public ParseQuery<T> selectKeys(Collection<String> keys) {
        selectedKeys = new ArrayList<>(keys);
        return this;
    }

    public ParseQuery<T> setLimit(int newLimit) {
        limit = newLimit;
        return this;
    }

    public ParseQuery<T> setCachePolicy(CachePolicy newCachePolicy) {
        cachePolicy = newCachePolicy;
        return this;
    }

    /** True once a query configured the same way has been answered under a cache policy. */
    public boolean hasCachedResult() {
        synchronized (SeedStore.class) {
            return SeedStore.cache.containsKey(cacheKey("find"));
        }
    }

    public List<T> find() throws ParseException {
        List<T> cached = cachePolicy == CachePolicy.CACHE_ELSE_NETWORK ? cached() : null;
        if (cached != null) return cached;
        if (!SeedStore.online()) throw new ParseException(ParseException.CONNECTION_FAILED, "i/o failure");
        return fetch();
    }

    /**
     * CACHE_THEN_NETWORK calls back twice: first with the cached list (or a CACHE_MISS error),
     * then with the fresh one. CACHE_ELSE_NETWORK calls back once, from the cache when it can.
     */
    public void findInBackground(FindCallback<T> callback) {
        // The store is searched on the calling thread and only the callbacks are posted, whereas
        // the SDK runs the query in the background.
        List<T> cached = cachePolicy == null ? null : cached();
        if (cachePolicy == CachePolicy.CACHE_THEN_NETWORK) {
            ParseException miss = cached == null ? new ParseException(ParseException.CACHE_MISS, "results not cached") : null;
            SeedStore.post(() -> callback.done(cached, miss));
        }
        if (cachePolicy == CachePolicy.CACHE_ELSE_NETWORK && cached != null) {
            SeedStore.post(() -> callback.done(cached, null));
        } else if (!SeedStore.online()) {
            SeedStore.post(() -> callback.done(null, new ParseException(ParseException.CONNECTION_FAILED, "i/o failure")));
        } else {
            List<T> objects = fetch();
            SeedStore.post(() -> callback.done(objects, null));
        }
    }

    /** Counts every match, whatever the limit; the cache policy applies as in findInBackground. */
    public void countInBackground(CountCallback callback) {
        Integer cached;
        synchronized (SeedStore.class) {
            cached = cachePolicy == null ? null : (Integer) SeedStore.cache.get(cacheKey("count"));
        }
        if (cachePolicy == CachePolicy.CACHE_THEN_NETWORK) {
            ParseException miss = cached == null ? new ParseException(ParseException.CACHE_MISS, "results not cached") : null;
            SeedStore.post(() -> callback.done(cached == null ? 0 : cached, miss));
        }
        int count;
        if (cachePolicy == CachePolicy.CACHE_ELSE_NETWORK && cached != null) {
            count = cached;
        } else {
            // The count is taken even when SeedStore.online() is false, where findInBackground
            // fails; the SDK would report a connection failure here.
            count = network(Integer.MAX_VALUE).size();
            synchronized (SeedStore.class) {
                if (cachePolicy != null) SeedStore.cache.put(cacheKey("count"), count);
            }
        }
        SeedStore.post(() -> callback.done(count, null));
    }

    /** The first match, or an OBJECT_NOT_FOUND error when nothing matches. */
    public void getFirstInBackground(GetCallback<T> callback) {
        // Ignores the cache policy and SeedStore.online(), so the stored objects are always read,
        // where the SDK needs the network under its default policy.
        List<T> objects = network(1);
        T first = objects.isEmpty() ? null : objects.get(0);
        ParseException error = first == null ? new ParseException(ParseException.OBJECT_NOT_FOUND, "no results found for query") : null;
        SeedStore.post(() -> callback.done(first, error));
    }

    @SuppressWarnings("unchecked")
    private List<T> cached() {
        synchronized (SeedStore.class) {
            List<T> cached = (List<T>) SeedStore.cache.get(cacheKey("find"));
            return cached == null ? null : new ArrayList<>(cached);
        }
    }

    /** The fresh answer, within the limit; under a cache policy it is also cached. */
    private List<T> fetch() {
        List<T> result = network(limit < 0 ? DEFAULT_LIMIT : limit);
        synchronized (SeedStore.class) {
            if (cachePolicy != null) SeedStore.cache.put(cacheKey("find"), new ArrayList<>(result));
        }
        return result;
    }

    /** Evaluates the query over the stored objects: detached copies of at most max matches, sorted. */
    @SuppressWarnings("unchecked")
    private List<T> network(int max) {
        synchronized (SeedStore.class) {
            List<ParseObject> matches = new ArrayList<>();
            for (ParseObject row : SeedStore.rows(className)) {
                if (matches(row)) matches.add(row);
            }
            Collections.sort(matches, (a, b) -> {
                for (String key : order) {
                    boolean descending = key.startsWith("-");
                    int c = compare(value(a, descending ? key.substring(1) : key), value(b, descending ? key.substring(1) : key));
                    if (c != 0) return descending ? -c : c;
                }
                return 0;
            });
            List<T> result = new ArrayList<>();
            for (int i = 0; i < matches.size() && i < max; i++) {
                result.add((T) SeedStore.copy(matches.get(i), selectedKeys));
            }
            return result;
        }
    }

    private boolean matches(ParseObject row) {
        for (Object[] constraint : where) {
            Object actual = value(row, (String) constraint[0]);
            Object wanted = constraint[2];
            boolean ok = "contains".equals(constraint[1])
                    ? actual instanceof String && wanted != null && ((String) actual).contains((String) wanted)
                    : same(actual, wanted);
            if (!ok) return false;
        }
        return true;
    }

    private static Object value(ParseObject row, String key) {
        switch (key) {
            case "objectId": return row.objectId;
            case "createdAt": return row.createdAt;
            case "updatedAt": return row.updatedAt;
            default: return row.data.get(key);
        }
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        if (a instanceof ParseObject && b instanceof ParseObject) {
            ParseObject x = (ParseObject) a, y = (ParseObject) b;
            return x.className.equals(y.className) && x.objectId != null && x.objectId.equals(y.objectId);
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Missing values sort first; numbers, dates and strings by value; anything else by its text. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Date && b instanceof Date) return ((Date) a).compareTo((Date) b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private String cacheKey(String kind) {
        StringBuilder key = new StringBuilder(kind).append(':').append(className);
        for (Object[] constraint : where) {
            Object v = constraint[2];
            key.append('|').append(constraint[0]).append(constraint[1])
                    .append(v instanceof ParseObject ? "ptr:" + ((ParseObject) v).objectId : v == null ? "null" : v.getClass().getSimpleName() + ":" + v);
        }
        return key.append('|').append(order).append('|').append(selectedKeys).append('|').append(limit).toString();
    }

    // Parse SDK internals named by the com/parse library lambdas; no job reaches them.
    static class State {
    }

    interface CacheThenNetworkCallable {
        Object call(State state, ParseUser user, com.parse.boltsinternal.Task taskToAwait);
    }

    // R8 lambda targets of the Parse SDK, named by the com/parse library lambdas; no job reaches them.
    static Object a(CountCallback p0, Integer p1, ParseException p2) {
        return null;
    }

    static Object b(ParseQuery p0, State p1, TaskCompletionSource p2, Task p3) {
        return null;
    }

    static Object c(ParseQuery p0, State p1, ParseUser p2, Task p3) {
        return null;
    }

    static Object f(ParseQuery p0, State p1, TaskCompletionSource p2) {
        return null;
    }

    Object findAsync(State p0, ParseUser p1, Task p2) {
        return null;
    }

    static Object g(ParseQuery p0, State p1, TaskCompletionSource p2, Task p3) {
        return null;
    }

    static Object h(ParseQuery p0, State p1, ParseUser p2, Task p3) {
        return null;
    }

    static Object i(ParseQuery p0, State p1, TaskCompletionSource p2) {
        return null;
    }

    static Object j(ParseQuery p0, TaskCompletionSource p1, Task p2) {
        return null;
    }

    static Object l(ParseQuery p0, State p1, TaskCompletionSource p2) {
        return null;
    }

    static Object m(ParseQuery p0, State p1, TaskCompletionSource p2, Task p3) {
        return null;
    }
}
