// Stand-in for Firebase Realtime Database's Path (firebase-database, not served): the keys from the root; used by ClickActionListener kind 1.
package dbcore;

import dbmodel.ChildKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Has no equals or hashCode, so two paths with the same keys are unequal here, unlike the
 * library's Path.
 */
public final class Path {
    public final List<ChildKey> keys;

    public Path(List<String> segments) {
        List<ChildKey> list = new ArrayList<>();
        for (String segment : segments) {
            list.add(ChildKey.fromString(segment));
        }
        this.keys = Collections.unmodifiableList(list);
    }

    private Path(List<ChildKey> keys, boolean copied) {
        this.keys = keys;
    }

    public Path child(ChildKey key) {
        List<ChildKey> list = new ArrayList<>(keys);
        list.add(key);
        return new Path(Collections.unmodifiableList(list), true);
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public ChildKey getFront() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    public ChildKey getBack() {
        return keys.isEmpty() ? null : keys.get(keys.size() - 1);
    }

    @Override
    public String toString() {
        if (keys.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        for (ChildKey key : keys) {
            builder.append('/').append(key.key);
        }
        return builder.toString();
    }
}
