// Stand-in for androidx collection's SimpleArrayMap (invented name); no job of the app reaches it.
package app.collection;

import java.util.HashMap;

public final class ItemMap {
    private final HashMap<Object, Object> map;

    public ItemMap(int capacity) {
        map = new HashMap<>(capacity);
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }
}
